// Stand-in for the MobSDK (not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile Context context;
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * This stub always completes at once with null; the real SDK reports the result later.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}

// Stand-in for the Tencent TPNS push SDK (not served by any registry): only the members this app calls.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {

    static volatile boolean debug;
    static volatile boolean otherPush;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }
}

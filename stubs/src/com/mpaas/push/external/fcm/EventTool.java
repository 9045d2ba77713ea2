// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.mpaas.push.external.fcm;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.util.log.LogUtil;

public final class EventTool {

    public static final String ACTION_FCM_INIT_ERROR = "action.mpaas.push.error.fcm.init";

    private EventTool() {
    }

    /** Tells the app that FCM could not start: a broadcast with the Google Play services error code. */
    public static void postErrorEvent(Context context, int errorCode) {
        LogUtil.d("EventTool", "fcm unavailable, error " + errorCode);
        context.sendBroadcast(new Intent(ACTION_FCM_INIT_ERROR).setPackage(context.getPackageName()).putExtra("error", errorCode));
    }
}

// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.mpaas.push.external.fcm;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;

public final class EventTool {

    private EventTool() {
    }

    public static void postErrorEvent(Context context, int errorCode) {
        LogUtil.d("EventTool", "fcm unavailable, error " + errorCode);
    }
}

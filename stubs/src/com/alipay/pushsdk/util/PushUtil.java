// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.util;

import android.content.Context;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.util.log.LogUtil;

public final class PushUtil {

    private PushUtil() {
    }

    public static void startPushMsgService(Context context, NotifierInfo info, boolean fromChannel, boolean isClick) {
        LogUtil.d("PushUtil", "no push message service in this build, dropped " + (info != null ? info.getMsgKey() : null));
    }
}

// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.v2;

import android.content.Context;

import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.log.LogUtil;

public final class UtilForProxy {

    private UtilForProxy() {
    }

    public static void notifyTokenSuccess(Context context, String token, PushOsType type) {
        LogUtil.d("UtilForProxy", "channel token from " + (type != null ? type.getName() : null) + ": " + token);
    }
}

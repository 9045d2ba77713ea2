// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.alipay.pushsdk.content.MPPushMsgServiceAdapter;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.util.log.LogUtil;

public final class PushUtil {

    private PushUtil() {
    }

    /** Starts the app's push message service (the manifest service that extends MPPushMsgServiceAdapter) with the message. */
    public static void startPushMsgService(Context context, NotifierInfo info, boolean fromChannel, boolean isClick) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                if (MPPushMsgServiceAdapter.class.isAssignableFrom(type)) {
                    Intent intent = new Intent().setClassName(context, service.name)
                            .putExtra(MPPushMsgServiceAdapter.EXTRA_MSG_KEY, info.getMsgKey())
                            .putExtra(MPPushMsgServiceAdapter.EXTRA_MSG_DATA, info.getMsgData())
                            .putExtra(MPPushMsgServiceAdapter.EXTRA_CLICK, isClick);
                    context.startService(intent);
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            LogUtil.e("startPushMsgService", e);
            return;
        }
        LogUtil.d("PushUtil", "no push message service declared, dropped " + info.getMsgKey());
    }
}

// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.rpc.net.ResultBean;

/**
 * Base of the app's push message service. PushUtil.startPushMsgService starts it with a message,
 * which is handed to onMessageReceive, or to onChannelMessageClick when the user tapped it.
 */
public abstract class MPPushMsgServiceAdapter extends Service {

    public static final String EXTRA_MSG_KEY = "msgKey";
    public static final String EXTRA_MSG_DATA = "msgData";
    public static final String EXTRA_CLICK = "isClick";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MSG_DATA)) {
            MPPushMsg msg = MPPushMsg.create(intent.getStringExtra(EXTRA_MSG_DATA), intent.getStringExtra(EXTRA_MSG_KEY), true);
            if (intent.getBooleanExtra(EXTRA_CLICK, false)) {
                onChannelMessageClick(msg);
            } else {
                onMessageReceive(msg);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public boolean onMessageReceive(MPPushMsg msg) {
        return false;
    }

    public void onTokenReceive(String token) {
    }

    public boolean shouldReportChannelToken() {
        return true;
    }

    public void onChannelTokenReceive(String token, PushOsType type) {
    }

    public void onChannelTokenReport(ResultBean result) {
    }

    public boolean onChannelMessageClick(MPPushMsg msg) {
        return false;
    }
}

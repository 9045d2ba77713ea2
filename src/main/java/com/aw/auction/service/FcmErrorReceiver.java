/*
 * Logs the error code carried by the broadcast that reports a failed FCM push channel start; any
 * other action is ignored.
 */
package com.aw.auction.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FcmErrorReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction(); //获取广播Action
        if("action.mpaas.push.error.fcm.init".equalsIgnoreCase(action)){
            // A missing extra reads as 0.
            int  error = intent.getIntExtra("error", 0);//获取FCM初始化失败信息
            Log.e("推送通道FCM初始化失败","fcm error: "+error);
        }
    }
}

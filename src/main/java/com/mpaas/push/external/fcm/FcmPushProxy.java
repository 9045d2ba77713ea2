/*
 * Adapts Firebase Cloud Messaging to the push SDK's external proxy interface. The constructor
 * initializes Firebase with the given context, which has to happen before init() asks
 * FirebaseMessaging for a token. The token arrives asynchronously and is reported to the SDK under
 * the ANDROID type. processMessage turns an intent's "k" and "bData" string extras into a
 * NotifierInfo.
 */
package com.mpaas.push.external.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IExternalPushProxy;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class FcmPushProxy implements IExternalPushProxy {

    public static final String TAG = "mFcm.PushProxy";

    public final Context mContext;

    public FcmPushProxy(Context context) {
        mContext = context;
        LogUtil.d(TAG, "initialize firebase");
        FirebaseApp.initializeApp(mContext);
    }

    @Override
    public PushOsType getType() {
        return PushOsType.ANDROID;
    }

    @Override
    public void init() {
        // The token is delivered to the listener rather than returned. On failure the exception is
        // only logged, and nothing is reported to the SDK.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            LogUtil.d(TAG, "unable to get token " + task.getException());
                            return;
                        }
                        String token = task.getResult();
                        UtilForProxy.notifyTokenSuccess(mContext, token, getType());
                    }
                });
    }

    @Override
    public NotifierInfo processMessage(Intent intent) {
        LogUtil.d(TAG, "process message from caller.");
        // A null intent still yields an empty NotifierInfo rather than null, so both paths give
        // callers a non-null result.
        if (intent == null) {
            LogUtil.d(TAG, "invalid intent.");
            return new NotifierInfo();
        }

        // Missing extras leave k or bData null, and they are copied into the result without
        // checks.
        String k = intent.getStringExtra("k");
        String bData = intent.getStringExtra("bData");

        NotifierInfo notifierInfo = new NotifierInfo();
        notifierInfo.setMsgData(bData);
        notifierInfo.setMsgKey(k);
        return notifierInfo;
    }
}

/*
 * Receives FCM data messages and token refreshes as a Firebase messaging service. For each message
 * with a non-empty data map, it builds a BDataBean from the "bData" entry and overlays the title,
 * body and image URL from any notification payload. It then serializes the bean back to JSON and
 * hands it, with the "k" key, to the push SDK's message service. New tokens are reported tagged as
 * ANDROID, the same path FcmPushProxy.init uses for the first token.
 */
package com.mpaas.push.external.fcm;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alipay.pushsdk.data.BDataBean;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class InternalMessagingService extends FirebaseMessagingService {

    public static final String TAG = "mFcm:MessagingService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // Messages that carry only a notification payload and no data entries are dropped here,
        // before any bean is built.
        if (data == null || data.isEmpty()) {
            LogUtil.d(TAG, "no data is specified, ignore this message.");
            return;
        }
        String bData = data.get("bData");
        String k = data.get("k");
        LogUtil.d("k=" + k + ", bData=" + bData);
        final BDataBean bean = BDataBean.create(bData);
        // The notification payload is optional; its fields are merged only when it is present.
        final RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            // Title and body are passed to the bean as given, even when null, while the image URL
            // is set only when present.
            bean.setTitle(notification.getTitle());
            bean.setContent(notification.getBody());
            final Uri imageUrl = notification.getImageUrl();
            if (imageUrl != null) {
                bean.setImageUrl(imageUrl.toString());
            }
        }
        // The merged bean, not the raw bData string, is what the SDK receives as message data.
        final String theBData = bean.toJson();
        final NotifierInfo notifierInfo = new NotifierInfo();
        notifierInfo.setMsgKey(k);
        notifierInfo.setMsgData(theBData);
        LogUtil.d(TAG, "new message, k = " + k + ", data = " + theBData);
        PushUtil.startPushMsgService(getApplicationContext(), notifierInfo, false, false);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        LogUtil.d(TAG, "Got new token from service " + token);
        UtilForProxy.notifyTokenSuccess(getApplicationContext(), token, PushOsType.ANDROID);
    }
}

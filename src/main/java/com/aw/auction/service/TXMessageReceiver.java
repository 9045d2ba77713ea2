/*
 * Receives callbacks from the XG push SDK and writes each result as a debug log line under
 * LOG_TAG. The SDK's base receiver drives every method, so app code does not call them. Tag,
 * registration and unregistration results are logged as success when errorCode is 0, and otherwise
 * with the code appended. Notification clicks and pass-through text messages both parse the
 * message's custom content as JSON and log its "key" field if it is present, and clicks also show
 * a toast. The shown-notification, account, attribute and tag-query callbacks are left empty.
 */
package com.aw.auction.service;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class TXMessageReceiver extends XGPushBaseReceiver {
    /**
     * Tag passed to every Log.d call in this receiver.
     */
    public static final String LOG_TAG = "xg.test";
    @Override

    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        // A null context returns without logging. tagName is not checked, so a null name is logged
        // as the text "null".
        if (context == null) {
            return;
        }

        String text = "";
        // Only 0 counts as success; any other value, including a negative one, takes the failure
        // text with the code appended.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);

    }
    @Override

    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // text stays empty when the action type is neither clicked nor delete, so the closing log
        // line is empty in that case.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }

        // The toast is shown on every call that gets past the null check, whatever the action
        // type, deletions included.
        Toast.makeText(context, "广播接收到通知被点击:" + message.toString(),
                Toast.LENGTH_SHORT).show();

        // Only non-empty custom content is parsed. Malformed JSON is caught and printed, and the
        // summary log below still runs.
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull is true both when "key" is missing and when it holds JSON null, so
                // neither case reaches getString.
                if (!obj.isNull("key"))
                {
                    String value = obj.getString("key");
                    Log.d(LOG_TAG, "get custom value:" + value);
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        // Logged after the custom-content step, so any custom value appears in the log before the
        // action summary.
        Log.d(LOG_TAG, text);


    }

    /**
     * Empty body: notifications that are shown produce no log.
     */
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notificationResult) {
    }
    @Override

    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // On success the device token is logged, which makes it easy to find in logcat.
        if (errorCode == 0) {
            text = "注册成功1. token：" + message.getToken();

        } else {
            // On failure the whole result object is logged through its toString, ahead of the
            // error code.
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);

    }
    @Override

    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }

        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);

    }
    @Override

    public void onTextMessage(Context context, XGPushTextMessage message) {

        // The summary is built first but logged last, the same order as in
        // onNotificationClickedResult.
        String text = "收到消息:" + message.toString();

        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key"))
                {
                    String value = obj.getString("key");
                    Log.d(LOG_TAG, "get custom value:" + value);
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        Log.d(LOG_TAG, text);


    }

    @Override

    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            // The code follows the failure text directly, with no separator.
            text = "反注册失败" + errorCode;
        }
        Log.d(LOG_TAG, text);

    }

    /**
     * The account, attribute and tag-query results below are ignored.
     */
    @Override

    public void onSetAccountResult(Context context, int errorCode,
                                   String accountKey) {


    }

    @Override

    public void onDeleteAccountResult(Context context, int errorCode,
                                      String accountKey) {

    }

    @Override

    public void onSetAttributeResult(Context context, int errorCode,
                                     String attributeKey) {

    }

    @Override

    public void onDeleteAttributeResult(Context context, int errorCode,
                                        String attributeKey) {

    }

    @Override

    public void onQueryTagsResult(Context context, int errorCode, String tags,
                                  String attributeKey) {

    }

}

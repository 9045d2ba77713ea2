/*
 * Handles the callbacks of the mPaaS push SDK. A message on the self-built channel is handed to
 * GT.GT_Notification.createNotificationForNormal with its title, content and an intent for
 * WebActivity. Tokens are logged, and the self-built channel token is saved in shared preferences.
 * Clicking a vendor channel message opens IndexWebActivity with the message's url. Vendor token
 * handling and reporting keep the adapter's default behaviour.
 */
package com.aw.auction.service;

import android.content.Intent;
import android.util.Log;

import com.alipay.pushsdk.content.MPPushMsgServiceAdapter;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.rpc.net.ResultBean;
import com.aw.auction.R;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.vellavio.gt.GT;

import java.util.Map;

//推送服务实现类
public class MyPushMsgService extends MPPushMsgServiceAdapter {
    @Override
    //收到自建通道推送服务
    public boolean onMessageReceive(MPPushMsg mpPushMsg) {
        // 消息ID
        String id = mpPushMsg.getId();
        // 消息是否为静音消息
        boolean isSilent = mpPushMsg.isSilent();
        // 消息标题
        String title = mpPushMsg.getTitle();
        // 消息内容
        String content = mpPushMsg.getContent();
        // 消息的调用类型
        String actionType = mpPushMsg.getAction();
        // 消息携带的url地址
        String url = mpPushMsg.getUrl();
        // 推送消息的样式
        int style = mpPushMsg.getPushStyle();
        // 图标显示的地址
        String iconUrl = mpPushMsg.getIconUrl();
        // 图片显示的地址
        String imageUrl = mpPushMsg.getImageUrl();
        // 消息上携带的自定义ID
        String customId = mpPushMsg.getCustomId();
        // 消息上携带的自定义key-value
        String maps = mpPushMsg.getParams();

        Intent intent = new Intent(this, WebActivity.class);
        String key="notifyId";
        // The notification id comes from a counter stored under notifyId that starts at 10000 when
        // nothing is saved yet; the first message uses 10000 and stores 10001, so successive
        // messages get distinct ids.
        int id2 = (int) SharedPreferencesUtil.getData(key,10000);
        GT.GT_Notification.createNotificationForNormal(this, R.mipmap.ic_notification, -1,
                title, content, true, true, intent,
                0L, true,id2);
        SharedPreferencesUtil.putData(key,(id2+1));

        return true;
    }

    @Override
    public void onTokenReceive(String token) {
        // 保存自建通道token
        Log.e("mPaaS推送","收到自建通道 token: "+ token );
        // Stored under mPaaSToken, the key onChannelTokenReceive reads back.
        SharedPreferencesUtil.putData("mPaaSToken",token);

    }

    /**
     * Defers to the adapter, so whether the vendor token is reported stays its default.
     */
    @Override
    public boolean shouldReportChannelToken() {
        // 是否需要上报厂商通道token到MPServer端
        return super.shouldReportChannelToken();
    }


    @Override
    //收到厂商通道token
    public void onChannelTokenReceive(String token, PushOsType pushOsType) {
        Log.e("收到厂商通道 token: ", token  );
        Log.e("厂商: ", pushOsType.getName() );
        String name = (String) SharedPreferencesUtil.getData("mPaaSToken", "");
        // Passing the token on keeps the adapter's own handling of vendor tokens.
        super.onChannelTokenReceive(token, pushOsType);
    }

    /**
     * The log shows either success or the error code from the result.
     */
    @Override
    public void onChannelTokenReport(ResultBean resultBean) {
        // 上报token到MPServer的结果是否成功
        Log.e("上报厂商 token :", resultBean.success?"成功":"错误："+resultBean.code);
    }

    /**
     * The started intent carries the message url as the url extra and needs FLAG_ACTIVITY_NEW_TASK
     * because the activity is started from a service context rather than an activity.
     */
    @Override
    public boolean onChannelMessageClick(MPPushMsg mPushMsg) {
        // 消息ID
        String id = mPushMsg.getId();
        // 消息是否为静音消息
        boolean isSilent = mPushMsg.isSilent();
        // 消息标题
        String title = mPushMsg.getTitle();
        // 消息内容
        String content = mPushMsg.getContent();
        // 消息的调用类型
        String actionType = mPushMsg.getAction();
        // 消息携带的url地址
        String url = mPushMsg.getUrl();
        // 推送消息的样式
        int style = mPushMsg.getPushStyle();
        // 图标显示的地址
        String iconUrl = mPushMsg.getIconUrl();
        // 图片显示的地址
        String imageUrl = mPushMsg.getImageUrl();
        // 消息上携带的自定义ID
        String customId = mPushMsg.getCustomId();
        // 消息上携带的自定义key-value
        String maps = mPushMsg.getParams();

        // 点击厂商通道消息后打开首页
       startActivity(new Intent(this, IndexWebActivity.class).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }


}

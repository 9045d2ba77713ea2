/*
 * Posts a message-center count request with the current language and token, then passes the
 * resulting MessageCenterEntity to showCounts or the error text to onError.
 */
package com.aw.auction.ui.messagecenter;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.MessageCenterEntity;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class MessageCenterPresenterImpl extends BasePresenter<MessageCenterContract.View> implements MessageCenterContract.Presenter {

    public MessageCenterPresenterImpl(MessageCenterContract.View view) {
        super(view);
    }

    @Override
    public void loadCounts() {
        Map<String, String> params = new HashMap<>();
        // The language goes as form parameter "p"; the token goes in the header and is sent even
        // when empty.
        params.put("p", view.getLanguage());
        String token = view.getToken();
        PostRequest request = ViseHttp.POST("https://api.market.example/app-api/other/msg.center").addHeader("token", token).addParams(params);
        request.request(new ACallback<MessageCenterEntity>() {
            @Override
            public void onSuccess(MessageCenterEntity messageCenterEntity) {
                // The null checks drop results that arrive after the view reference is gone.
                if (view != null) {
                    view.showCounts(messageCenterEntity);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    view.onError(errMsg);
                }
            }
        });
    }

}

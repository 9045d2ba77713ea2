package com.aw.auction.ui.web;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AppUpdateEntity;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.MessageHintEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.Map;

public class WebPresenterImpl extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    public WebPresenterImpl(WebContract.View view) {
        super(view);
    }

    @Override
    public void loadOssInfo() {
        // The token is read before the request is built. An empty stored token is sent as an empty
        // header.
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AwOssEntity>() {
                    @Override
                    public void onSuccess(AwOssEntity data) {
                        //请求成功
                        if (view != null) {
                            view.showOssInfo(data);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        //请求失败
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void checkUpdate() {
        ViseHttp.RETROFIT().create(AppApiService.class)
                .getAppVersion()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AppUpdateEntity>() {
                    @Override
                    public void onSuccess(AppUpdateEntity data) {
                        //请求成功
                        if (view != null) {
                            view.showAppUpdate(data);
                        }
                    }
                    // Update-check failures are ignored, so the user sees nothing when the version
                    // request fails.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    @Override
    public void loadMessageHint() {
        // The token and language position are read at call time. Each polling tick sends the
        // current login state and language.
        String token = view.getToken();
        Map<String,String> params = new HashMap<>();
        // "p" carries the language index taken from view.getPosition().
        params.put("p",String.valueOf(view.getPosition()));
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .getMessageCount(params)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<MessageHintEntity>() {
                    @Override
                    public void onSuccess(MessageHintEntity data) {
                        //请求成功
                        if (view != null) {
                            view.showMessageHint(data);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        //请求失败
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}

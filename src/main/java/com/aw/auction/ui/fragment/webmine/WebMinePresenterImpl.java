/*
 * Runs the two network requests for the web "mine" screen and sends each result back to the view.
 * Each method reads the token from the view, adds it as a "token" header on a ViseHttp Retrofit
 * request to AppApiService, and subscribes with a callback. loadData uses a loading indicator and
 * reports through showData or showFailure. loadOssConfig has no indicator and reports through
 * showOssConfig or onError.
 */
package com.aw.auction.ui.fragment.webmine;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class WebMinePresenterImpl extends BasePresenter<WebMineContract.View> implements WebMineContract.Presenter {

    public WebMinePresenterImpl(WebMineContract.View view) {
        super(view);
    }

    @Override
    public void loadData() {
        // The indicator goes up before the request starts, so both callbacks below must call
        // hideLoading.
        view.showLoading15();
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT()
                .addHeader("token", token))
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // If view is null when the response arrives, the result is dropped and no
                        // UI method is called.
                        if (WebMinePresenterImpl.this.view != null) {
                            WebMinePresenterImpl.this.view.hideLoading();
                            WebMinePresenterImpl.this.view.showData(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (WebMinePresenterImpl.this.view != null) {
                            WebMinePresenterImpl.this.view.hideLoading();
                            // Only errMsg reaches the view; errCode is discarded.
                            WebMinePresenterImpl.this.view.showFailure(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadOssConfig() {
        // No loading indicator is shown here, so neither callback calls hideLoading.
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT()
                .addHeader("token", token))
                .create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AwOssEntity>() {
                    @Override
                    public void onSuccess(AwOssEntity data) {
                        if (WebMinePresenterImpl.this.view != null) {
                            WebMinePresenterImpl.this.view.showOssConfig(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (WebMinePresenterImpl.this.view != null) {
                            // Failures in this request go to onError, not showFailure, which keeps
                            // them apart from loadData errors.
                            WebMinePresenterImpl.this.view.onError(errMsg);
                        }
                    }
                }));
    }
}

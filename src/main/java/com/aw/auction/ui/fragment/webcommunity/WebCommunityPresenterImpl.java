/*
 * Runs the two network requests for the web community screen and sends each result back to the
 * view. Both methods read the token from the view, send it as a "token" header through a ViseHttp
 * Retrofit request on AppApiService, and subscribe with a callback. loadData wraps its call in a
 * loading indicator and reports through showData or showFailure. loadOssConfig has no indicator
 * and reports through showOssConfig or onError.
 */
package com.aw.auction.ui.fragment.webcommunity;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class WebCommunityPresenterImpl extends BasePresenter<WebCommunityContract.View> implements WebCommunityContract.Presenter {

    public WebCommunityPresenterImpl(WebCommunityContract.View view) {
        super(view);
    }

    @Override
    public void loadData() {
        // The indicator goes up before the request starts, so each callback below must call
        // hideLoading or it stays on screen.
        view.showLoading14();
        // The token is read once, when the call is made, so a token that changes later does not
        // affect a request already sent.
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
                        if (WebCommunityPresenterImpl.this.view != null) {
                            WebCommunityPresenterImpl.this.view.hideLoading();
                            WebCommunityPresenterImpl.this.view.showData(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (WebCommunityPresenterImpl.this.view != null) {

                            WebCommunityPresenterImpl.this.view.hideLoading();
                            // Only the message reaches the view; errCode is not passed on, so the
                            // view cannot tell failure kinds apart.
                            WebCommunityPresenterImpl.this.view.showFailure(errMsg);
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
                        if (WebCommunityPresenterImpl.this.view != null) {
                            WebCommunityPresenterImpl.this.view.showOssConfig(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (WebCommunityPresenterImpl.this.view != null) {
                            // Failures in this request go to onError, not showFailure, which keeps
                            // them apart from loadData errors.
                            WebCommunityPresenterImpl.this.view.onError(errMsg);
                        }
                    }
                }));
    }
}

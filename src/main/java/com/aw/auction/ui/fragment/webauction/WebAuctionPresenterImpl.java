/*
 * Fetches data from AppApiService through ViseHttp's Retrofit request and hands each result to the
 * view held by BasePresenter. loadCommonInfo sends the view's token as a header and passes the
 * CommonEntity or the failure message to the view. loadLiveInfo sends no token header and only
 * forwards a successful LiveEntity. Each callback checks the view for null because responses
 * arrive after the call has returned, and the view may be gone by then.
 */
package com.aw.auction.ui.fragment.webauction;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class WebAuctionPresenterImpl extends BasePresenter<WebAuctionContract.View> implements WebAuctionContract.Presenter{

    public WebAuctionPresenterImpl(WebAuctionContract.View view) {
        super(view);
    }

    @Override
    public void loadCommonInfo() {
        // Loading is shown before the request and hidden in both the success and failure
        // callbacks, so every outcome clears it.
        view.showLoading13();
        String token = view.getToken();
        RetrofitRequest retrofitRequest = ViseHttp.RETROFIT().addHeader("token",token);
        retrofitRequest.create(AppApiService.class).logout().compose(ApiTransformer.norTransformer()).subscribe(new ApiCallbackSubscriber(new ACallback<CommonEntity>() {

            @Override
            public void onSuccess(CommonEntity entity) {
                if (null != view) {
                    view.hideLoading();
                    view.showCommonInfo(entity);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (null != view) {
                    view.hideLoading();
                    view.showFailMessage(errMsg);
                }
            }
        }));
    }

    @Override
    public void loadLiveInfo() {
        // No loading indicator is shown or hidden around this request.
        ViseHttp.RETROFIT().create(AppApiService.class).getLivePath().compose(ApiTransformer.norTransformer()).subscribe(new ApiCallbackSubscriber(new ACallback<LiveEntity>() {

            @Override
            public void onSuccess(LiveEntity entity) {
                if (null != view) {
                    view.showLiveInfo(entity);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        }));
    }
}

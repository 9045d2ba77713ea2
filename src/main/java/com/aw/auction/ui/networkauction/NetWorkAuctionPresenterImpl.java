/*
 * Runs two token-authenticated requests through ViseHttp's Retrofit client and reports each result
 * to the screen. Both requests add the view's token as a "token" header and pass the call through
 * ApiTransformer.norTransformer. Success or failure is routed to view callbacks, which are skipped
 * if view is null when the response arrives. Only loadCommonData wraps its request in the loading
 * dialog.
 */
package com.aw.auction.ui.networkauction;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class NetWorkAuctionPresenterImpl extends BasePresenter<NetWorkAuctionContract.NetWorkAuctionView> implements NetWorkAuctionContract.Presenter {

    public NetWorkAuctionPresenterImpl(NetWorkAuctionContract.NetWorkAuctionView netWorkAuctionView) {
        super(netWorkAuctionView);
    }

    @Override
    public void loadCommonData() {
        // The dialog opened here is closed in both callbacks, before the data or the error is
        // shown.
        view.showLoadingDialog();
        String token = view.getToken();
        // Calls the service's logout endpoint and delivers its CommonEntity reply to
        // showCommonData.
        ViseHttp.RETROFIT().addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (null != view) {
                            view.hideLoading();
                            view.showCommonData(commonEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (null != view) {
                            view.hideLoading();
                            view.showCommonError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadOssData() {

        String token = view.getToken();
        // No loading dialog is shown for this request, and a failure goes to onError rather than
        // showCommonError.
        ViseHttp.RETROFIT().addHeader("token",token)
                .create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AwOssEntity>() {
                    @Override
                    public void onSuccess(AwOssEntity awOssEntity) {
                        if (null != view) {
                            view.showOssData(awOssEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (null != view) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}

/*
 * Sends one token-authenticated request for the auction-collect screen and reports the outcome to
 * its view. collectAuction shows progress and reads the view's token, which is sent as the "token"
 * header. On completion it hides progress and hands the view either the returned CommonEntity or
 * the error message.
 */
package com.aw.auction.ui.fragment.collect.auction;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class CollectAuctionPresenterImpl extends BasePresenter<CollectAuctionContract.CollectAuctionView> implements CollectAuctionContract.Presenter {

    public CollectAuctionPresenterImpl(CollectAuctionContract.CollectAuctionView view) {
        super(view);
    }

    @Override
    public void collectAuction() {
        // Progress is shown before the request starts, and both callbacks below hide it again; any
        // new outcome path must keep that pairing.
        view.showProgress();
        String token=view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The response arrives asynchronously, and the view may be null by then,
                        // so all UI work is skipped in that case.
                        if (view != null) {
                            view.hideProgress();
                            view.showCollectResult(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null){
                            view.hideProgress();
                            view.showMessage(errMsg);
                        }
                    }
                }));
    }
}

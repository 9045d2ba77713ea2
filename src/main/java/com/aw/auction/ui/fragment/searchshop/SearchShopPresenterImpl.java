/*
 * Sends a logout request for the search-shop screen and reports the outcome to its view. logOut
 * shows a loading state, reads the token from the view and sends it as a header. The response then
 * goes to showGoods on success or to showError on failure, with the loading state hidden in both
 * cases.
 */
package com.aw.auction.ui.fragment.searchshop;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.aw.auction.ui.fragment.searchauction.SearchAuctionContract;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchShopPresenterImpl extends BasePresenter<SearchShopContract.SearchShopView> implements SearchAuctionContract.Presenter {

    public SearchShopPresenterImpl(SearchShopContract.SearchShopView view) {
        super(view);
    }

    @Override
    public void logOut() {
        view.showLoading11();
        String token = view.getToken();
        // A new service is built on each call, so every request carries the token read just before
        // it.
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The reply arrives asynchronously, so the view is checked for null before
                        // it is touched.
                        if (view != null) {
                            view.hideLoading();
                            view.showGoods(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.hideLoading();
                            // Only the message reaches the view; errCode is dropped here.
                            view.showError(errMsg);
                        }
                    }
                }));
    }
}

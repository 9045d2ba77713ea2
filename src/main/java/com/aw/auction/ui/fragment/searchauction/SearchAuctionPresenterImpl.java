/*
 * Handles logout for the search-auction screen: the presenter shows a loading indicator, reads the
 * token from its view, sends it on the service's logout request, and passes the result or error
 * message back to the view.
 */
package com.aw.auction.ui.fragment.searchauction;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchAuctionPresenterImpl extends BasePresenter<SearchAuctionContract.SearchAuctionView> implements SearchAuctionContract.Presenter {
    public SearchAuctionPresenterImpl(SearchAuctionContract.SearchAuctionView view) {
        super(view);
    }

    @Override
    public void logOut() {
        view.showLoading();  // Display the loading dialog
        String token = view.getToken();  // Obtain the token using the getter

        // The token travels as a request header named token, and the request only starts once
        // subscribe is called.
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // Both callbacks check view for null, then hide the loading indicator
                        // before reporting, so it never stays visible after either outcome.
                        if (view != null) {
                            view.hideLoading();
                            view.handleLogout(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.hideLoading();
                            view.onLogoutFailed(errMsg);
                        }
                    }
                }));
    }
}

/*
 * Presenter that, on search(), shows a loading state, sends a request through the Retrofit-built
 * AppApiService, and passes the CommonEntity reply or failure message back to the view, hiding
 * loading in both cases.
 */
package com.aw.auction.ui.fragment.searchgoods;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchGoodsPresenterImpl extends BasePresenter<SearchGoodsContract.SearchGoodsView>
        implements SearchGoodsContract.Presenter {

    public SearchGoodsPresenterImpl(SearchGoodsContract.SearchGoodsView view) {
        super(view);
    }

    @Override
    public void search() {
        view.showLoading10();
        String token = view.getToken();
        // The view's token is sent as a "token" header, and the logout() call is transformed with
        // ApiTransformer.norTransformer() before subscribing.
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        // The reply can arrive after the view is gone, so each callback checks it
                        // for null first.
                        if (view != null) {
                            view.hideLoading();
                            view.showSearchResult(commonEntity);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (view != null) {
                            view.hideLoading();
                            view.showError(s);
                        }
                    }
                }));

    }
}

/*
 * Fetches the hot search words over HTTP and hands the parsed SearchHotEntity, or the failure
 * message, to the search view.
 */
package com.aw.auction.ui.search;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.SearchHotEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchPresenterImpl extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    public SearchPresenterImpl(SearchContract.View view) {
        super(view);
    }

    @Override
    public void loadHotSearch() {
        // Builds the API from ViseHttp's Retrofit instance, applies the library's normal
        // transformer and subscribes; each callback checks view for null first, so nothing is
        // called on a missing view.
        ViseHttp.RETROFIT().create(AppApiService.class)
                .getTopSearch()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<SearchHotEntity>(new ACallback<SearchHotEntity>() {
                    @Override
                    public void onSuccess(SearchHotEntity searchHotEntity) {
                        if (view != null) {
                            view.showHotSearch(searchHotEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));

    }
}

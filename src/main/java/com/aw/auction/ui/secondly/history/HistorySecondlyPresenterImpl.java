/*
 * Loads the history list for one view. fetchHistory reads the token from the view and sends it as
 * a "token" header on the getHomeGroupsHistory call. The result is passed through the library's
 * normal transformer. A successful response goes to showHistory and a failure message to onError.
 */
package com.aw.auction.ui.secondly.history;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class HistorySecondlyPresenterImpl extends BasePresenter<HistorySecondlyContract.View> implements HistorySecondlyContract.Presenter {

    public HistorySecondlyPresenterImpl(HistorySecondlyContract.View mView) {
        super(mView);
    }

    @Override
    public void fetchHistory() {
        // Read before the request starts, so the view must be attached when fetchHistory is
        // called.
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getHomeGroupsHistory()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HomeGroupsHistoryEntity>() {
                    @Override
                    public void onSuccess(HomeGroupsHistoryEntity entity) {
                        // The response arrives later, so the view field is checked again before it
                        // is used.
                        if (view!= null) {
                            view.showHistory(entity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view!= null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}

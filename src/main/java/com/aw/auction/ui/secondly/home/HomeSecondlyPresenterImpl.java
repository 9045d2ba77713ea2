/*
 * Loads the home groups for one view. fetchHomeGroups reads the token from the view and sends it
 * as a "token" header on the getHomeGroupsShow call. The result is passed through the library's
 * normal transformer. A successful response goes to showHomeGroups and a failure message to
 * onError.
 */
package com.aw.auction.ui.secondly.home;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.HomeGroupsShowEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class HomeSecondlyPresenterImpl extends BasePresenter<HomeSecondlyContract.View> implements HomeSecondlyContract.Presenter {

    public HomeSecondlyPresenterImpl(HomeSecondlyContract.View mView) {
        super(mView);
    }

    @Override
    public void fetchHomeGroups() {
        // Read before the request starts, so the view must be attached when fetchHomeGroups is
        // called.
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getHomeGroupsShow()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HomeGroupsShowEntity>() {
                    @Override
                    public void onSuccess(HomeGroupsShowEntity entity) {
                        // The response arrives later, so the view field is checked again before it
                        // is used.
                        if (view!= null) {
                            view.showHomeGroups(entity);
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

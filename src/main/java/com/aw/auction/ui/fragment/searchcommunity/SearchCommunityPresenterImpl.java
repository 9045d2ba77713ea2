/*
 * Presenter for the community search screen: loadCommunities shows a loading state, reads the
 * view's token and sends it as a "token" header on a Retrofit request built through ViseHttp. It
 * then hides the loading state and passes either the CommonEntity result or the error message back
 * to the same view.
 */
package com.aw.auction.ui.fragment.searchcommunity;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchCommunityPresenterImpl extends BasePresenter<SearchCommunityContract.SearchCommunityView> implements SearchCommunityContract.Presenter {

    public SearchCommunityPresenterImpl(SearchCommunityContract.SearchCommunityView view) {
        super(view);
    }

    @Override
    public void loadCommunities() {
        view.showLoading9();
        String token = view.getToken();
        // Adding the header before create attaches the token read just above to this request.
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // Both callbacks return early when view is null, so a response that
                        // arrives after the view is gone updates nothing.
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.showSearchResult(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.showSearchError(errMsg);
                    }
                }));
    }
}

/*
 * Asks the app's API service for its logout call, with the view's token as a header, and passes
 * the result to the view's showShops. The view shows a loading state before the request, and
 * either callback hides it. On success the CommonEntity goes to showShops, and on failure the
 * server's message goes to showError. The request runs asynchronously through the ViseHttp
 * Retrofit wrapper, so load() returns before either callback runs.
 */
package com.aw.auction.ui.fragment.searchuser;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class SearchUserPresenterImpl extends BasePresenter<SearchUserContract.SearchUserView> implements SearchUserContract.Presenter{
    public SearchUserPresenterImpl(SearchUserContract.SearchUserView view) {
        super(view);
    }

    @Override
    public void load() {
        // The loading state starts before the request is built, so both onSuccess and onFail must
        // call hideLoading to close it.
        view.showLoading12();
        // The token is read once per call and sent as the "token" header on this one request.
        String token = view.getToken();

        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(
                        new ApiCallbackSubscriber<>(
                                new ACallback<CommonEntity>() {
                                    @Override
                                    public void onSuccess(CommonEntity entity) {
                                        // The response can arrive after the view reference has
                                        // become null, so both callbacks check view before
                                        // touching the UI.
                                        if(view != null){
                                            view.hideLoading();
                                            view.showShops(entity);
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        // Only the message reaches the view, and the numeric error
                                        // code is dropped.
                                        if(view != null){
                                            view.hideLoading();
                                            view.showError(message);
                                        }
                                    }
                                }
                        )
                );
    }
}

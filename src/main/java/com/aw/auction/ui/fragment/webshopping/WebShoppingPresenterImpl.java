/*
 * Sends the token supplied by the view as a "token" header on a request to AppApiService.logout,
 * with a loading indicator shown while it runs. On success the returned CommonEntity goes to
 * showData, and on failure the error message goes to showFailure. The view supplies the token and
 * receives every result, and the presenter keeps no other state.
 */
package com.aw.auction.ui.fragment.webshopping;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class WebShoppingPresenterImpl extends BasePresenter<WebShoppingContract.View> implements WebShoppingContract.Presenter{

    public WebShoppingPresenterImpl(WebShoppingContract.View view) {
        super(view);
    }

    @Override
    public void loadData() {
        // view is used here without a null check, so loadData must only be called while view is
        // non-null.
        view.showLoading16();
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The callback can arrive after view has become null. In that case the
                        // result is dropped and the loading indicator is left as it is.
                        if (view !=  null) {
                            view.hideLoading();
                            view.showData(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view !=  null) {
                            view.hideLoading();
                            view.showFailure(errMsg);
                        }
                    }
                }));
    }
}

/*
 * Loads the shop collection for the current user and reports the outcome to its view.
 * loadCollection calls showLoading6, sends a request with the view's token as the "token" header,
 * then calls hideLoading and passes either the CommonEntity or the error message to the view.
 */
package com.aw.auction.ui.fragment.collect.shop;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class CollectShopPresenterImpl extends BasePresenter<CollectShopContract.CollectShopView> implements CollectShopContract.Presenter {

    public CollectShopPresenterImpl(CollectShopContract.CollectShopView view) {
        super(view);
    }

    @Override
    public void loadCollection() {
        // Loading starts before the request is sent, and each callback below ends it with
        // hideLoading before showing data or an error.
        view.showLoading6();
        String token = view.getToken();

        // The token goes out as the "token" header, and ApiCallbackSubscriber delivers the
        // CommonEntity result or the error code and message to the ACallback.
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The view may be null when this asynchronous callback runs, so all UI
                        // work is skipped in that case.
                        if (view != null) {
                            view.hideLoading();
                            view.showCollection(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null){
                            view.hideLoading();
                            view.showFailure(errMsg);
                        }
                    }
                }));
    }
}

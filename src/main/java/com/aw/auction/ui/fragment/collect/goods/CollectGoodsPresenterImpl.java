/*
 * Loads the goods collection for the current user and passes the result to its view.
 * loadCollection calls showLoading5, sends a request with the view's token as the "token" header,
 * and then ends loading with hideLoading before calling showCollection or showFailure.
 */
package com.aw.auction.ui.fragment.collect.goods;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class CollectGoodsPresenterImpl extends BasePresenter<CollectGoodsContract.CollectGoodsView>  implements CollectGoodsContract.Presenter {


    public CollectGoodsPresenterImpl(CollectGoodsContract.CollectGoodsView view) {
        super(view);
    }

    @Override
    public void loadCollection() {
        // Loading starts before the token is read and the request is sent; onSuccess and onFail
        // below each call hideLoading to end it.
        view.showLoading5();
        String token = view.getToken();

        // The token read above goes out as the "token" header, and the ApiCallbackSubscriber
        // routes the CommonEntity result or the error code and message to the ACallback.
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The callback runs after the request completes, when view may already be
                        // null, so the null check skips all UI calls instead of failing.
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

/*
 * Fetches storage upload settings for the post screen and passes them back to its view.
 * loadOssConfig takes the token from the view, sends it as a header on the getOssKey request, and
 * forwards either the parsed AwOssEntity or the error message. The view is checked for null in
 * each callback, so a response can arrive after the view reference is cleared without a call being
 * made on it.
 */
package com.aw.auction.ui.community.trend;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class TrendPresenterImpl extends BasePresenter<TrendContract.TrendView> implements TrendContract.Presenter {

    public TrendPresenterImpl(TrendContract.TrendView view) {
        super(view);
    }

    @Override
    public void loadOssConfig() {
        // Read at call time, so the request uses whatever token is stored when initView triggers
        // it.
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AwOssEntity>() {
                    @Override
                    public void onSuccess(AwOssEntity data) {
                        // A successful response is forwarded whatever its status field holds;
                        // applyOssConfig itself checks for 200.
                        if ((view != null)) {
                            view.applyOssConfig(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message is passed on; the error code is dropped.
                        if ((view != null)) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}

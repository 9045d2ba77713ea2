/*
 * Runs two independent network requests for the BBS center screen, each sending the view's token
 * as a "token" header. loadData shows a loading indicator, calls the service's logout endpoint
 * and, when the reply comes, hides the indicator before passing the result or the error text to
 * the view. loadOssConfig fetches the storage key configuration without a loading indicator and
 * reports failures through onError instead of showMessage.
 */
package com.aw.auction.ui.bbscenter;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

/**
 * 契约接口对象的的实现
 */

public class BBSCenterPresenterImpl extends BasePresenter<BBSCenterContract.View> implements BBSCenterContract.Presenter {

    public BBSCenterPresenterImpl(BBSCenterContract.View view) {
        super(view);
    }


    @Override
    public void loadData() {
        // The indicator is shown before the request and hidden in both callbacks, so either
        // outcome clears it.
        view.showLoading2();
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The reply arrives later, when view may already be null, so each callback
                        // checks it before calling the view.
                        if (view != null){
                            view.hideLoading();
                            view.showData(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null){
                            view.hideLoading();
                            view.showMessage(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadOssConfig() {
        // No loading indicator is shown here, so the callbacks only deliver the configuration or
        // the error text.
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.<AwOssEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AwOssEntity>() {
                           @Override
                           public void onSuccess(AwOssEntity data) {
                               if (view != null){
                                   view.showOssEntity(data);
                               }
                           }

                           @Override
                           public void onFail(int errCode, String errMsg) {
                               if (view != null){
                                   view.onError(errMsg);
                               }
                           }
                       }
                ));
    }
}

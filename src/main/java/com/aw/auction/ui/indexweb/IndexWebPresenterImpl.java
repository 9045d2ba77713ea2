/*
 * Runs three independent requests through AppApiService and routes each outcome to the view.
 * loadIndexPage and loadLiveInfo wrap their calls in showLoading17 and hideLoading and report
 * failures through showError. loadOssConfig shows no indicator and reports failures through
 * onError. The index page and OSS config requests carry the view's token in a "token" header, but
 * the live request sends none. No call order is required, but each load reads view before sending,
 * so view must be non-null when any of them is called.
 */
package com.aw.auction.ui.indexweb;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class IndexWebPresenterImpl extends BasePresenter<IndexWebContract.View> implements IndexWebContract.Presenter{
    public IndexWebPresenterImpl(IndexWebContract.View view) {
        super(view);
    }

    /**
     * Fetches the page data from the logout endpoint and hands the CommonEntity to showIndexPage.
     */
    @Override
    public void loadIndexPage() {
        view.showLoading17();
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // A null view means there is nothing to show the result on, so both
                        // hideLoading and the data are skipped.
                        if (view != null) {
                            view.hideLoading();
                            view.showIndexPage(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.hideLoading();
                            view.showError(errMsg);
                        }
                    }
                }));
    }

    /**
     * Shows no loading indicator, so it can overlap another load without touching the shared
     * indicator.
     */
    @Override
    public void loadOssConfig() {
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .getOssKey()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<AwOssEntity>() {
                    @Override
                    public void onSuccess(AwOssEntity data) {
                        if (view != null) {
                            view.showOssConfig(data);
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

    /**
     * Sends no token header. If loadIndexPage runs at the same time, whichever finishes first
     * calls hideLoading while the other is still pending.
     */
    @Override
    public void loadLiveInfo() {
        view.showLoading17();
        ViseHttp.RETROFIT()
                .create(AppApiService.class)
                .getLivePath()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<LiveEntity>() {
                    @Override
                    public void onSuccess(LiveEntity data) {
                        if (view != null) {
                            view.hideLoading();
                            view.showLiveInfo(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.hideLoading();
                            view.showError(errMsg);
                        }
                    }
                }));
    }
}

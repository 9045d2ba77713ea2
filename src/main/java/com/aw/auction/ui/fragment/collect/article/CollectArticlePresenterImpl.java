/*
 * Loads collected articles for the view. It shows the loading state and sends a request through
 * AppApiService.logout with the view's token as a header. On either outcome it hides loading
 * before passing the CommonEntity or the error message to the view.
 */
package com.aw.auction.ui.fragment.collect.article;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class CollectArticlePresenterImpl extends BasePresenter<CollectArticleContract.ArticleCollectView> implements CollectArticleContract.Presenter {

    public CollectArticlePresenterImpl(CollectArticleContract.ArticleCollectView view) {
        super(view);
    }

    @Override
    public void loadArticles() {
        // Runs before any null check on the view, unlike the callbacks, so this method needs an
        // attached view.
        view.showLoading4();
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (view != null) {
                            // Loading is hidden before the result is shown, so the indicator goes
                            // away whichever handler runs.
                            view.hideLoading();
                            view.showArticles(commonEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.hideLoading();
                            view.showArticlesError(errMsg);
                        }
                    }
                }));
    }
}

/*
 * Contract for the collected articles list: the presenter shows a loading state and asks the view
 * for its token, then hides loading and delivers a CommonEntity or the error text.
 */
package com.aw.auction.ui.fragment.collect.article;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface CollectArticleContract {
    interface ArticleCollectView extends BaseView {

        void showArticles(CommonEntity articleEntity);

        String getToken();

        void showLoading4();

        void showArticlesError(String message);

        void onError(String msg);

        void hideLoading();
    }

    interface Presenter {
        void loadArticles();
    }
}

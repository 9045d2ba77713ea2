/*
 * Defines the contract between the dynamic feed fragment and its presenter. Every presenter
 * command takes no arguments, so request data such as page, page size, category, post id, user id,
 * token and language must be read back from the view's getters. Outcomes return through one result
 * callback per action, plus onListLoaded, onCategoryLoaded and onError.
 */
package com.aw.auction.ui.fragment.dynamic;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.CommonEntity;

public interface DynamicContract {
    interface Presenter {
        void loadList();

        void praise();

        void cancelPraise();

        void collect();

        void cancelCollect();

        void follow();

        void unfollow();

        void loadCategory();
    }

    interface View extends BaseView {
        String getUserName();

        String getUserId();

        String getKeyword();

        int getLanguage();

        int getId2();

        int getPage();

        int getPageSize();

        int getPraiseFlag();

        String getToken();

        String getUserIdText();

        int getCategoryId();

        void onPraiseResult(CommonEntity commonEntity);

        void onCancelSupportResult(CommonEntity commonEntity);

        void onCollectResult(CommonEntity commonEntity);

        void onCancelCollectResult(CommonEntity commonEntity);

        void onFollowResult(CommonEntity commonEntity);

        void onUnfollowResult(CommonEntity commonEntity);

        int getPosition();

        void onListLoaded(BBSListEntity listEntity);

        void onCategoryLoaded(CategoryEntity categoryEntity);

        void onError(String message);
    }
}

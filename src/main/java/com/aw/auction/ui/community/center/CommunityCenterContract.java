/*
 * Pairs the profile screen with its presenter. The View side supplies request inputs (user id,
 * page number and size, token, language, list type, post id and like type) and receives each reply
 * through one callback per request, plus onError. The Presenter side has one method per request:
 * user info, post list, follow, unfollow, like and unlike.
 */
package com.aw.auction.ui.community.center;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.BBSCenterUserEntity;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CommonEntity;

public interface CommunityCenterContract {

    interface View extends BaseView {
        int getUserId();

        String getUserName();

        int getPageSize();

        int getPageNum();

        String getToken();

        int getLanguage();

        int getListType();

        int getPraiseType();

        int getPostId();

        void onUserInfoLoaded(BBSCenterUserEntity entity);

        void onListLoaded(BBSListEntity entity);

        void onFollowResult(CommonEntity entity);

        void onUnfollowResult(CommonEntity entity);

        void onPraiseResult(CommonEntity entity);

        void onUnpraiseResult(CommonEntity entity);

        void onError(String error);
    }

    interface Presenter {
        void loadUserInfo();

        void loadList();

        void follow();

        void unfollow();

        void praise();

        void unpraise();
    }
}

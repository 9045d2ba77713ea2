/*
 * Defines how the auction list fragment and its presenter talk to each other. Each presenter load
 * method sends one request and answers through the matching show method or through onError. The
 * getters let the presenter pull gid, page, page size and language from the view at call time.
 */
package com.aw.auction.ui.fragment.recommend;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.GroupsListEntity;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.entity.HomeGroupsShowEntity;

/**
 * @description: 拍品、精品Contract
 **/
public interface RecommendContract {

    interface View extends BaseView {
        void showHomeGroups(HomeGroupsShowEntity entity) ;
        void showGroupsList(GroupsListEntity entity) ;
        void showHistory(HomeGroupsHistoryEntity entity) ;
        void onError(String str) ;
        String getGid() ;
        String getCurPage() ;
        String getPageSize() ;
        String getLanguage() ;
    }

    interface Presenter {
        void loadShowGroups() ;
        void loadGroupsList() ;
        void loadHistory() ;
    }

}

/*
 * Defines the calls between the auction-group screen and its presenter: the presenter reads every
 * request field from the View as a string and reports back through showGroupList, onError and the
 * loading-dialog pair.
 */
package com.aw.auction.ui.special;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AuctionGroupListEntity;

/**
 * 专场Contract
 */
public interface SpecialContract {
    interface View extends BaseView {
        /**
         * Receives the parsed response whatever its status; the View checks the status itself.
         */
        void showGroupList(AuctionGroupListEntity entity);

        void onError(String errorMsg);

        /**
         * 获取当前请求页
         */
        String getCurPage();

        /**
         * 获取搜索关键词
         */
        String getKeyword();

        /**
         * 获取Token值
         */
        String getToken();

        /**
         * 获取当前语言
         */
        String getLanguage();

        /**
         * 获取请求条目数
         */
        String getPageSize();

        /**
         * 获取排序类型
         */
        String getSortType();

        /**
         * 获取年龄
         */
        String getAge();

        /**
         * 获取groupId
         */
        String getGroupId();

        /**
         * 展示加载Dialog
         */
        void showLoading24();

        /**
         * 隐藏加载Dialog
         */
        void hideLoading();
    }

    interface Presenter {
        /**
         * 加载专场列表
         * @param loadingView 是否显示LoadingView
         */
        void loadGroupList(boolean loadingView);
    }
}

/*
 * Defines both sides of the collected-posts screen. The view shows list pages and the results of
 * like, collect and uncollect, and also supplies every request parameter through getters. The
 * presenter's five actions take no arguments and read those getters when called. A failure of any
 * action arrives at onError.
 */
package com.aw.auction.ui.fragment.dynamic.collect;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.CommonEntity;

public interface CollectDynamicContract {

    interface View extends BaseView {
        /**
         * 显示收藏动态列表
         * @param collectEntity 收藏动态列表实体
         */
        void showCollectList(AGDCollectEntity collectEntity);

        /**
         * 收藏动态结果
         * @param commonEntity 通用实体类
         */
        void onCollectResult(CommonEntity commonEntity);

        /**
         * 取消收藏结果
         * @param commonEntity 通用实体类
         */
        void onUncollectResult(CommonEntity commonEntity);

        /**
         * 显示点赞结果
         * @param commonEntity 通用实体类
         */
        void showSupportResult(CommonEntity commonEntity);

        /**
         * 显示取消点赞结果
         * @param commonEntity 通用实体类
         */
        void showCancelSupportResult(CommonEntity commonEntity);

        /**
         * The presenter calls these getters while it builds a request, so values such as the page
         * number and post id must be set on the view before the matching action is invoked.
         */
        String getUsername();

        int getTabPosition();

        int getRecallFlag();

        String getUserId();

        String getDefaultText();

        int getCurPage();

        int getBbsId();

        int getLanguage();

        int getPageSize();

        String getToken();

        void onError(String error);
    }

    interface Presenter {
        /**
         * 加载收藏动态
         */
        void loadCollectList();

        /**
         * 取消收藏
         */
        void uncollect();

        /**
         * 收藏
         */
        void collect();

        /**
         * 点赞
         */
        void support();

        /**
         * 取消点赞
         */
        void cancelSupport();
    }
}

/*
 * Defines the calls between the shop list screen and its presenter: the presenter pulls paging,
 * language and token from the View and pushes results or errors back.
 */
package com.aw.auction.ui.shopping.selectionshops;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.ShopEntity;

/**
 * 精选店铺
 */
public interface SelectionShopsContract {
    interface View extends BaseView {
        /**
         * Receives the parsed response whatever its status; the View checks the status itself.
         */
        void showShops(ShopEntity entity);

        void onError(String errorMsg);

        /**
         * 获取当前请求页
         */
        String getCurPage();

        /**
         * 获取请求条目数
         */
        String getPageSize();

        /**
         * 获取当前语言
         */
        String getLanguage();

        /**
         * 获取Token值
         */
        String getToken();
    }

    interface Presenter {
        /**
         * 加载店铺数据
         */
        void loadShops();
    }
}

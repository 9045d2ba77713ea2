/*
 * Declares the view and presenter callbacks for the web shopping screen, which has a single
 * basic-data load and no OSS configuration.
 */
package com.aw.auction.ui.fragment.webshopping;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface WebShoppingContract {

    interface View extends BaseView {
        /**
         * 请求基础数据后回显
         */
        void showData(CommonEntity entity);

        void showFailure(String msg);

        /**
         * Meant to be shown while loadData is in progress and paired with hideLoading.
         */
        void showLoading16();

        void hideLoading();

        void onError(String errorMsg);

        /**
         * 获取接口token
         */
        String getToken();

    }

    interface Presenter {
        /**
         * 加载初始数据
         */
        void loadData();

    }
}

/*
 * Declares the BBS details screen and its presenter: the presenter fetches data and the storage
 * configuration using the view's token, and the view gets results, loading state and errors
 * through its callbacks.
 */
package com.aw.auction.ui.bbsdetails;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;

public interface BBSDetailsContract {
    interface View extends BaseView {
        void showLoading3();
        void hideLoading();
        void showMessage(String msg);
        String getToken();
        void onError(String msg);
        void showData(CommonEntity entity);

        /**
         * 展示阿里云的配置信息
         */
        void showOssEntity(AwOssEntity mAwOssEntity);
    }

    interface Presenter {
        void loadData();
        void loadOssConfig();
    }
}

/*
 * Declares the view and presenter callbacks for the web community screen, where the presenter
 * reads the token from the view and returns basic data or OSS upload settings to it.
 */
package com.aw.auction.ui.fragment.webcommunity;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;

public interface WebCommunityContract {

    interface View extends BaseView {
        /**
         * 请求基础数据后回显
         */
        void showData(CommonEntity entity);

        void showFailure(String msg);

        /**
         * Shown before loadData sends its request; the presenter calls hideLoading on both success
         * and failure.
         */
        void showLoading14();

        void hideLoading();
        /**
         * 获取OSS上传配置
         */
        void showOssConfig(AwOssEntity entity);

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
        void loadOssConfig();
    }
}

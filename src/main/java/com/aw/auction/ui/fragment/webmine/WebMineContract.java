/*
 * Declares the view and presenter callbacks for the web "mine" screen, where the presenter reads
 * the token from the view and returns basic data or OSS upload settings to it.
 */
package com.aw.auction.ui.fragment.webmine;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;

public interface WebMineContract {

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
        void showLoading15();

        void hideLoading();

        void onError(String errorMsg);

        /**
         * 获取接口token
         */
        String getToken();
        /**
         * 获取OSS上传配置
         */
        void showOssConfig(AwOssEntity entity);
    }

    interface Presenter {
        /**
         * 加载初始数据
         */
        void loadData();

        void loadOssConfig();
    }
}

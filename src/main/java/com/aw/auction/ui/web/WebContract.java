package com.aw.auction.ui.web;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AppUpdateEntity;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.MessageHintEntity;

/**
 * MVP协议
 */
public interface WebContract {

    /**
     * The presenter calls back into WebContract.View. Every response is delivered only while the
     * view reference is non-null.
     */
    interface Presenter {
        void loadMessageHint();

        void checkUpdate();

        //获取oss信息
        void loadOssInfo();
    }

    interface View extends BaseView {

        //展示AWFileUpload提交到阿里oss所需要的信息
        void showOssInfo(AwOssEntity ossEntity);

        //展示消息气泡
        void showMessageHint(MessageHintEntity entity);

        void onError(String message);

        //app版本更新接口
        void showAppUpdate(AppUpdateEntity entity);

        //token获取
        String getToken();
        /**
         * This value is sent as the "p" query parameter when loading the message count.
         */
        int getPosition();
    }
}

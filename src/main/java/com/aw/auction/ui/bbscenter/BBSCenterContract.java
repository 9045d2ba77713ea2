/*
 * Declares the BBS center screen and its presenter: the presenter loads data and storage
 * configuration with the view's token, and the view gets the results, loading state and errors
 * back through callbacks.
 */
package com.aw.auction.ui.bbscenter;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;

public interface BBSCenterContract {
    interface View extends BaseView {
        void showLoading2();
        void hideLoading();
        void showMessage(String msg);
        String getToken();
        void onError(String msg);
        void showData(CommonEntity entity);

        void showOssEntity(AwOssEntity mAwOssEntity);
    }

    interface Presenter {
        void loadData();
        void loadOssConfig();
    }
}

/*
 * Declares the callbacks a view must offer and the three loads a presenter must run. Each load's
 * result or error comes back through View methods, and the view also supplies the request token.
 */
package com.aw.auction.ui.indexweb;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;

public interface IndexWebContract {
    interface View extends BaseView{
        String getToken();

        void showLoading17();

        void showError(String errorMsg);

        void showIndexPage(CommonEntity entity);

        void hideLoading();

        void showOssConfig(AwOssEntity data);

        void onError(String errorMessage);

        void showLiveInfo(LiveEntity data);
    }

    interface Presenter{
        void loadIndexPage();

        void loadOssConfig();

        void loadLiveInfo();
    }
}

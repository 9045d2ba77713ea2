/*
 * Declares the contract for the web auction screen: the presenter asks the view for a token, shows
 * and hides loading, and delivers common or live results or a failure message.
 */
package com.aw.auction.ui.fragment.webauction;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;

public interface WebAuctionContract {
    interface View extends BaseView {

        String getToken();

        void showLoading13();

        void onError(String message);

        void hideLoading();

        void showCommonInfo(CommonEntity entity);

        void showFailMessage(String msg);

        void showLiveInfo(LiveEntity entity);
    }

    interface Presenter {

        void loadCommonInfo();

        void loadLiveInfo();

    }
}

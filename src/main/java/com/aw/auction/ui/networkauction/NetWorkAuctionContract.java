/*
 * Declares both sides of two token-authenticated requests. One reports through showCommonData or
 * showCommonError with a loading dialog around it. The other delivers an AwOssEntity or an error
 * message.
 */
package com.aw.auction.ui.networkauction;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;

public interface NetWorkAuctionContract {
    interface NetWorkAuctionView extends BaseView {

        String getToken();

        void showLoadingDialog();

        void onError(String msg);

        void hideLoading();

        void showCommonData(CommonEntity commonEntity);

        void showCommonError(String msg);

        void showOssData(AwOssEntity awOssEntity);
    }

    interface Presenter {
        void loadCommonData();
        void loadOssData();
    }
}

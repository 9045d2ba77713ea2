/*
 * Contract for logging out from the auction search page. The presenter runs the logout, and the
 * view supplies the token, shows and hides loading, and receives the result or the failure
 * message.
 */
package com.aw.auction.ui.fragment.searchauction;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface SearchAuctionContract {
    interface Presenter {
        void logOut();
    }

    interface SearchAuctionView extends BaseView {
        String getToken();

        void showLoading();

        void hideLoading();

        void handleLogout(CommonEntity data);

        void onLogoutFailed(String errMsg);
    }
}

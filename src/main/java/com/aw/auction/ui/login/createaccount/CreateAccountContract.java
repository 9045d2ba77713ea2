/*
 * The view and presenter roles for registration. The view gives the registration fields, the
 * language and the third-party ids, and it receives the LoginEntity reply or an error message.
 */
package com.aw.auction.ui.login.createaccount;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.LoginEntity;

public interface CreateAccountContract {
    interface Presenter {
        void register();
    }

    interface View extends BaseView {
        void showLoading20();

        void hideLoading();

        String getEmail();

        String getPassword();

        void onLoginResult(LoginEntity result);

        int getLanguage();

        void onError(String msg);

        String getFacebookId();

        String getGoogleId();
        String getAppleId();
        String getLineId();

        String getHeadUrl();
    }
}

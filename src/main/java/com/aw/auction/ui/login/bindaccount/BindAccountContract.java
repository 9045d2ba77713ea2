/*
 * The view and presenter roles for binding a third-party login. The view supplies the email,
 * password, language and social ids, and it receives the login reply or an error message.
 */
package com.aw.auction.ui.login.bindaccount;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.LoginEntity;

public interface BindAccountContract {
    interface Presenter {
        void bindAccount();
    }

    interface View extends BaseView {
        void showLoading19();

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

/*
 * Defines the link between the login screen and its presenter. The presenter reads input through
 * the View getters, sends requests, and reports back through the result callbacks and onError
 * while it switches the loading view on and off.
 */
package com.aw.auction.ui.login;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.entity.ThirdAccountEntity;

public interface LoginContract {
    /**
     * Each method reads its input from the View at the moment it is called, so the View's fields
     * must be filled in first.
     */
    interface Presenter {
        void checkUserName();

        void checkThirdAccount();

        void register();

        void loginWithThirdParty();

        void login();
    }

    /**
     * Each Presenter request has its own result callback; failures from any request come back
     * through onError.
     */
    interface View extends BaseView {
        String getPassword();

        String getEmail();

        void onNameChecked(String result);

        String getHeadUrl();

        String getAppleId();

        String getLineId();

        String getGoogleId();

        String getFacebookId();

        void onRegisterResult(LoginEntity result);

        void onLoginResult(LoginEntity result);

        void onThirdPartyLoginResult(LoginEntity result);

        void onThirdAccountResult(ThirdAccountEntity result);

        int getLanguage();

        void onError(String msg);

        void showLoadingView();

        void hideLoading();
    }
}

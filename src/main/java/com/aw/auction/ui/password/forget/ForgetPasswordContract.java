/*
 * Defines the reset-code exchange: the presenter pulls account, mail and language from the view
 * and returns the reply through onCodeResult or onError.
 */
package com.aw.auction.ui.password.forget;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.ForgetPasswordEntity;

public interface ForgetPasswordContract {
    interface View extends BaseView {

        void onCodeResult(ForgetPasswordEntity forgetPasswordEntity);

        String getAccount();

        String getMail();

        int getLanguage();

        void onError(String msg);

        void showProgressDialog();

        void hideLoading();
    }

    interface Presenter {

        void sendCode();
    }
}

/*
 * Contract between the password-revision screen and its presenter. The presenter's one action
 * pulls the code id, key, new password and language from the view. The view receives a result
 * entity or an error message, plus calls to show and hide loading.
 */
package com.aw.auction.ui.password.revise;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.RevisePasswordEntity;

public interface RevisePasswordContract {

    interface Presenter{

        void revisePassword();
    }

    interface RevisePasswordView extends BaseView {

        void showResult(RevisePasswordEntity bean);

        void onError(String msg);

        String getCodeId();

        int getLanguage();

        String getKey();

        String getNewPassword();

        void showLoading23();

        void hideLoading();
    }
}

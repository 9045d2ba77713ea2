/*
 * Defines the profile contract: the presenter loads user info, and the view supplies the user id,
 * token and language, and shows results or errors.
 */
package com.aw.auction.ui.main.mine;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.UserInfoEntity;

public interface MineContract {
    interface Presenter{
        void loadUserInfo();
    }
    interface View extends BaseView{
        String getUserId();
        String getToken();
        String getLanguage();
        void showUserInfo(UserInfoEntity data);
        void onError(String message);
    }
}

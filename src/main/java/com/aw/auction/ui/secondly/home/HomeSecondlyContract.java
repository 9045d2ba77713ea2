/*
 * Contract for the home groups list: the presenter fetches the groups, and the view supplies the
 * token and receives the result or an error message.
 */
package com.aw.auction.ui.secondly.home;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.HomeGroupsShowEntity;

public interface HomeSecondlyContract {
    interface Presenter {
        void fetchHomeGroups();
    }

    interface View extends BaseView {
        String getToken();
        void showHomeGroups(HomeGroupsShowEntity entity);

        void onError(String msg);
    }
}

/*
 * Contract for the history list: the presenter fetches history, and the view supplies the token
 * and receives the result or an error message.
 */
package com.aw.auction.ui.secondly.history;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.HomeGroupsHistoryEntity;

public interface HistorySecondlyContract {
    interface Presenter {
        void fetchHistory();
    }

    interface View extends BaseView {
        String getToken();
        void showHistory(HomeGroupsHistoryEntity entity);

        void onError(String msg);
    }
}

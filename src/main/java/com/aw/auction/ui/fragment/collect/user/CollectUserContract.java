/*
 * Pairs the user-collection presenter with its view: loadCollection drives the view's loading
 * state, reads its token, and reports results through showCollection or showFailure.
 */
package com.aw.auction.ui.fragment.collect.user;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface CollectUserContract {
    interface Presenter {
        void loadCollection();
    }

    interface CollectUserView extends BaseView {
        void showCollection(CommonEntity data);

        void showFailure(String errMsg);

        String getToken();

        void showLoading7();
        void onError(String message);
        void hideLoading();

    }
}

/*
 * Sets out the search-user screen's contract: the view supplies a token and shows loading, errors
 * and shop results, while the presenter exposes one load call.
 */
package com.aw.auction.ui.fragment.searchuser;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface SearchUserContract {
    interface SearchUserView extends BaseView {
        String getToken();

        void showLoading12();

        void onError(String message);

        void hideLoading();

        void showError(String message);

        void showShops(CommonEntity data);

    }

    interface Presenter {
        void load();
    }
}

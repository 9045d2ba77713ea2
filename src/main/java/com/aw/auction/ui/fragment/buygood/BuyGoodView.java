/*
 * Contract between the goods list screen and its presenter: the presenter pulls the page and token
 * from the view and pushes back the data or an error message.
 */
package com.aw.auction.ui.fragment.buygood;

import com.aw.auction.base.BaseView;

public interface BuyGoodView {

    interface View extends BaseView {
        String getToken();

        String getCurrentPage();

        void showData(String buyGoodEntity);

        void onError(String errMsg);
    }

    interface Presenter {
        void fetchGoodsList();
    }
}

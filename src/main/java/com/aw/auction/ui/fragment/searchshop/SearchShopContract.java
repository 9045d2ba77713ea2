/*
 * Interface pairing a presenter with one loadData() method and the view callbacks for token
 * lookup, loading state, errors and CommonEntity results.
 */
package com.aw.auction.ui.fragment.searchshop;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface SearchShopContract {
    interface Presenter{
        void loadData();
    }

    interface SearchShopView extends BaseView{
        String getToken();

        void showLoading11();

        void onError(String msg);

        void hideLoading();

        void showGoods(CommonEntity results);

        void showError(String msg);
    }
}

/*
 * Pairs a goods-search presenter, whose only call is search, with a view that supplies a token and
 * receives loading, result and error callbacks.
 */
package com.aw.auction.ui.fragment.searchgoods;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface SearchGoodsContract {
    interface Presenter {
        void search();
    }

    interface SearchGoodsView extends BaseView {
        String getToken();

        void showLoading10();

        void onError(String errMsg);

        void hideLoading();

        void showSearchResult(CommonEntity data);

        void showError(String errMsg);
    }
}

/*
 * Pairs the goods-collection presenter with its view: loadCollection drives the view's loading
 * state, reads its token, and reports results through showCollection or showFailure.
 */
package com.aw.auction.ui.fragment.collect.goods;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface CollectGoodsContract {
    interface Presenter {
        void loadCollection();
    }

    interface CollectGoodsView extends BaseView {
        void showCollection(CommonEntity data);

        void showFailure(String errMsg);

        String getToken();

        void showLoading5();
        void onError(String message);
        void hideLoading();
    }
}

/*
 * Splits the product page into a presenter that makes four requests and a view that supplies the
 * request inputs (ids, page, page size, token, language) through getters and receives each
 * response or error message through callbacks.
 */
package com.aw.auction.ui.shopping.goodsdetails;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopDetailsEntity;

public interface GoodsDetailsContract {

    interface Presenter {
        void loadShopDetails();

        void collectGoods();

        void cancelCollectGoods();

        void loadGoodsList();
    }

    interface View extends BaseView {
        void showShopDetails(ShopDetailsEntity data);

        String getGoodId();

        void onCollectSuccess(CommonEntity data);

        void onCancelCollectSuccess(CommonEntity data);

        String getShopId();

        String getCurPage();

        String getPageSize();

        String getToken();

        String getLanguage();

        void showGoodsList(GoodDetailsListEntity data);

        void onError(String msg);
    }
}

/*
 * Declares the view and presenter pair for the shop home screen. The view supplies request
 * parameters as strings and receives parsed shop info, goods pages or error text, while the
 * presenter issues the two loads.
 */
package com.aw.auction.ui.shopping.home;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopInfoEntity;

public interface ShopHomeContract {

    public interface View extends BaseView {
        String getLanguage();
        String getPageSize();
        String getCurrentPage();
        String getToken();
        String getType();
        String getShopId();
        void showGoodsList(GoodDetailsListEntity entity);
        void showShopInfo(ShopInfoEntity entity);
        void onError(String message);
    }

    public interface Presenter{
        void loadShopInfo();
        void loadGoodsList();
    }

}

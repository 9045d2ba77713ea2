/*
 * Defines the paged shop-list screen: the view supplies the request parameters as strings and
 * shows the result or an error, and the presenter loads one page.
 */
package com.aw.auction.ui.fragment.shoppinglist;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.ShopListEntity;

public interface ShoppingListContract {
    interface View extends BaseView {

        String getCategory();

        String getCurPage();

        String getPageSize();

        String getLanguage();

        String getToken();

        void showShopList(ShopListEntity shopListEntity);

        void onError(String errorMsg);
    }

    interface Presenter{
        void loadShopList();
    }
}

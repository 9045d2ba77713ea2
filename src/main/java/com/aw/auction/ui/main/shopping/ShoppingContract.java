/*
 * Defines the shopping tab's MVP pair: the presenter fetches categories, and the view supplies the
 * token and shows the results or errors.
 */
package com.aw.auction.ui.main.shopping;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.ShopCategoryEntity;

public interface ShoppingContract {

    interface View extends BaseView{
        void showCategories(ShopCategoryEntity shopCategoryEntity);

        void onError(String msg);

        String getToken();

    }

    interface Presenter{

        void loadCategories();

    }
}

/*
 * Lets the shop-collection presenter read the page number, page size, token and language from its
 * view. The view then receives either the result entity or an error message.
 */
package com.aw.auction.ui.mine.collect.shop;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AGDCollectEntity;

public interface CollectShopContract {

    interface View extends BaseView {

        int getCurrentPage();
        int getPageSize();
        String getToken();
        int getLanguage();

        void showCollectList(AGDCollectEntity entity);

        void onError(String message);

    }

    interface Presenter {

        void loadCollectList();
    }
}

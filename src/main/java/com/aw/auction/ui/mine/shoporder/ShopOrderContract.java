/*
 * Declares empty view and presenter roles for the shop order screen.
 */
package com.aw.auction.ui.mine.shoporder;

import com.aw.auction.base.BaseView;

public interface ShopOrderContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }

}

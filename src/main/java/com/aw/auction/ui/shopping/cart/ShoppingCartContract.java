/*
 * Empty MVP contract that links the shopping cart screen to the base view and presenter types.
 */
package com.aw.auction.ui.shopping.cart;

import com.aw.auction.base.BaseView;

public interface ShoppingCartContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}

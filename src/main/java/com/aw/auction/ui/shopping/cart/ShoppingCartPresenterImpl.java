/*
 * Cart presenter that only passes its view to BasePresenter and adds no behavior of its own.
 */
package com.aw.auction.ui.shopping.cart;

import com.aw.auction.base.BasePresenter;

public class ShoppingCartPresenterImpl extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {
    public ShoppingCartPresenterImpl(ShoppingCartContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the shop order screen; it only passes the view to BasePresenter and adds no
 * methods of its own.
 */
package com.aw.auction.ui.mine.shoporder;

import com.aw.auction.base.BasePresenter;

public class ShopOrderPresenterImpl extends BasePresenter<ShopOrderContract.View> implements ShopOrderContract.Presenter {

    public ShopOrderPresenterImpl(ShopOrderContract.View view) {
        super(view);
    }
}

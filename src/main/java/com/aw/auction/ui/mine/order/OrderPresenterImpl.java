/*
 * Presenter for the order screen; it only hands the view to BasePresenter.
 */
package com.aw.auction.ui.mine.order;

import com.aw.auction.base.BasePresenter;

public class OrderPresenterImpl extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    public OrderPresenterImpl(OrderContract.View view) {
        super(view);
    }
}

package com.aw.auction.ui.order.details;

import com.aw.auction.base.BasePresenter;

/**
 * Presenter for order details; it only stores the view.
 */
public class OrderDetailsPresenterImpl extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    public OrderDetailsPresenterImpl(OrderDetailsContract.View view) {
        super(view);
    }
}

/*
 * Order list presenter that only passes its view to BasePresenter and issues no requests.
 */
package com.aw.auction.ui.mine.shoporder.list;

import com.aw.auction.base.BasePresenter;

public class OrderListPresenterImpl extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    public OrderListPresenterImpl(OrderListContract.View view) {

        super(view);
    }
}

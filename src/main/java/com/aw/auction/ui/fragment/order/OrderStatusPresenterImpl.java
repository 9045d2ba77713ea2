/*
 * Presenter for the order-status screen that only keeps the view passed to the BasePresenter
 * constructor and sends no requests.
 */
package com.aw.auction.ui.fragment.order;

import com.aw.auction.base.BasePresenter;

/**
 * @description: 订单状态Presenter实现类
 **/
public class OrderStatusPresenterImpl extends BasePresenter<OrderStatusContract.View> implements OrderStatusContract.Presenter{

    public OrderStatusPresenterImpl(OrderStatusContract.View view) {
        super(view);
    }

}

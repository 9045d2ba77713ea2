/*
 * Pairs an empty view role, which extends BaseView, with an empty presenter role for the
 * order-status screen.
 */
package com.aw.auction.ui.fragment.order;

import com.aw.auction.base.BaseView;

/**
 * @description: 订单状态
 **/
public interface OrderStatusContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }
}

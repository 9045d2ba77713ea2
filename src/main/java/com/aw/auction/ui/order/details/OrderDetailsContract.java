package com.aw.auction.ui.order.details;

import com.aw.auction.base.BaseView;

/**
 * Contract for the order details screen; neither side adds members.
 */
public interface OrderDetailsContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}

/*
 * Empty view and presenter contracts for the order list screen.
 */
package com.aw.auction.ui.mine.shoporder.list;

import com.aw.auction.base.BaseView;

public interface OrderListContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}

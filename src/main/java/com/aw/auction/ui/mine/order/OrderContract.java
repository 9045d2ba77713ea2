/*
 * Pairs an empty presenter interface with a view interface that extends BaseView.
 */
package com.aw.auction.ui.mine.order;

import com.aw.auction.base.BaseView;

public interface OrderContract {
    interface Presenter{}
    interface View extends BaseView {}
}

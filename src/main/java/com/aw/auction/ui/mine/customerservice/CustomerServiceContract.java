/*
 * Pairs an empty presenter interface with a view interface that extends BaseView.
 */
package com.aw.auction.ui.mine.customerservice;

import com.aw.auction.base.BaseView;

public interface CustomerServiceContract {
    interface Presenter{}
    interface View extends BaseView {}
}

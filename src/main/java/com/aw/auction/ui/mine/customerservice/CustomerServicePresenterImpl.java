/*
 * Presenter for the customer service screen; it only hands the view to BasePresenter and adds
 * nothing else.
 */
package com.aw.auction.ui.mine.customerservice;

import com.aw.auction.base.BasePresenter;

public class CustomerServicePresenterImpl extends BasePresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter {
    public CustomerServicePresenterImpl(CustomerServiceContract.View view) {
        super(view);
    }
}

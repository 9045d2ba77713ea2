/*
 * Presenter for the bid result screen that only hands its view to BasePresenter and defines no
 * operations.
 */
package com.aw.auction.ui.auction.bidresult;

import com.aw.auction.base.BasePresenter;

public class BidResultPresenterImpl extends BasePresenter<BidResultContract.View> implements BidResultContract.Presenter {

    public BidResultPresenterImpl(BidResultContract.View view) {
        super(view);
    }
}

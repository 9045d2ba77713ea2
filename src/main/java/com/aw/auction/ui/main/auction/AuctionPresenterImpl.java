/*
 * Presenter for the auction screens; it only passes its view to BasePresenter.
 */
package com.aw.auction.ui.main.auction;

import com.aw.auction.base.BasePresenter;

public class AuctionPresenterImpl extends BasePresenter<AuctionContract.View> implements AuctionContract.Presenter{
    public AuctionPresenterImpl(AuctionContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the live page; it only passes the view to BasePresenter and adds no behavior.
 */
package com.aw.auction.ui.auctionlive;

import com.aw.auction.base.BasePresenter;

public class AuctionLivePresenterImpl extends BasePresenter<AuctionLiveContract.AuctionLiveView>
        implements AuctionLiveContract.Presenter {

    public AuctionLivePresenterImpl(AuctionLiveContract.AuctionLiveView view) {
        super(view);
    }
}

/*
 * Pairs the live page's view and presenter types; neither declares methods.
 */
package com.aw.auction.ui.auctionlive;

import com.aw.auction.base.BaseView;

public interface AuctionLiveContract {
    interface AuctionLiveView extends BaseView {
    }

    interface Presenter {
    }
}

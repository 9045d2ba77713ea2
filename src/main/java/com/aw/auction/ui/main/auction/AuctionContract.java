/*
 * Empty view and presenter interfaces shared by the auction screens.
 */
package com.aw.auction.ui.main.auction;

import com.aw.auction.base.BaseView;

/**
 * 拍卖
 */
public interface AuctionContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}

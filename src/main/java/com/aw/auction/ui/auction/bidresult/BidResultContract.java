/*
 * Empty contract for the bid result screen; its View adds nothing beyond BaseView.
 */
package com.aw.auction.ui.auction.bidresult;

import com.aw.auction.base.BaseView;

public interface BidResultContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}

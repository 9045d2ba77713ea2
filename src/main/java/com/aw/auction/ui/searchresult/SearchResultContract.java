/*
 * Declares empty view and presenter contracts for the results screen.
 */
package com.aw.auction.ui.searchresult;

import com.aw.auction.base.BaseView;

public interface SearchResultContract {

    interface SearchResultView extends BaseView {
    }

    interface Presenter {
    }
}

/*
 * Declares empty view and presenter contracts that pair the discover fragment with its presenter.
 */
package com.aw.auction.ui.fragment.discover;

import com.aw.auction.base.BaseView;

public interface DiscoverContract {

    interface View extends BaseView {

    }

    interface Presenter {
        
    }
}

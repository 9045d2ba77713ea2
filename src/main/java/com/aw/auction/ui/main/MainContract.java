/*
 * Empty view and presenter interfaces that pair the main screen with its presenter.
 */
package com.aw.auction.ui.main;

import com.aw.auction.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}

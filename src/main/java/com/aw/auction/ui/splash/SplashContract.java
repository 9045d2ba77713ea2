/*
 * Declares the empty view and presenter roles for the splash screen.
 */
package com.aw.auction.ui.splash;

import com.aw.auction.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }
}

/*
 * Empty view and presenter contracts for the web page screen.
 */
package com.aw.auction.ui.webcontent;

import com.aw.auction.base.BaseView;

public interface WebContentContract {

    interface WebContentView extends BaseView {

    }

    interface Presenter {

    }
}

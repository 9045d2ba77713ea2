/*
 * Empty view and presenter contracts for the live screen; neither declares a method.
 */
package com.aw.auction.ui.live;

import com.aw.auction.base.BaseView;

public interface LiveContract {
    interface View extends BaseView {

    }

    interface Presenter{

    }
}

/*
 * Empty view and presenter contracts for the collection tab screen.
 */
package com.aw.auction.ui.mine.collect;

import com.aw.auction.base.BaseView;

public interface CollectContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }
}

/*
 * Empty presenter and view contracts for this screen; they only tie the activity and presenter
 * types together.
 */
package com.aw.auction.ui.producedraise;

import com.aw.auction.base.BaseView;

public interface ProducedRaiseContract {

    interface Presenter{
    }

    interface View extends BaseView {
    }
}

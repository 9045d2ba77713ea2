/*
 * Empty presenter and view contracts that only type the secondly activity's MVP pairing.
 */
package com.aw.auction.ui.secondly;

import com.aw.auction.base.BaseView;

public interface SecondlyContract {
    interface Presenter {

    }

    interface View extends BaseView {

    }
}

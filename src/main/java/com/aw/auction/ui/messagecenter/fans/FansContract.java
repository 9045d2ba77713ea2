/*
 * View and presenter types for this page; neither adds methods.
 */
package com.aw.auction.ui.messagecenter.fans;

import com.aw.auction.base.BaseView;

public interface FansContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}

/*
 * View and presenter types for this page; neither adds methods.
 */
package com.aw.auction.ui.messagecenter.favour;

import com.aw.auction.base.BaseView;

public interface FavourContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}

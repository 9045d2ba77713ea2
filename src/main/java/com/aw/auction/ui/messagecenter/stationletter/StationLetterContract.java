/*
 * View and presenter types for this page; neither adds methods.
 */
package com.aw.auction.ui.messagecenter.stationletter;

import com.aw.auction.base.BaseView;

public interface StationLetterContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}

/*
 * Passes its view to BasePresenter and adds no behaviour; StationLetterActivity creates it in
 * createPresenter.
 */
package com.aw.auction.ui.messagecenter.stationletter;

import com.aw.auction.base.BasePresenter;

public class StationLetterPresenterImpl extends BasePresenter<StationLetterContract.View> implements StationLetterContract.Presenter {
    public StationLetterPresenterImpl(StationLetterContract.View view) {
        super(view);
    }
}

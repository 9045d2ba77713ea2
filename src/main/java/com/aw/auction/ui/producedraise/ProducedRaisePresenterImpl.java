/*
 * Presenter with no methods of its own; it only hands the view to BasePresenter, so the screen has
 * no data work.
 */
package com.aw.auction.ui.producedraise;

import com.aw.auction.base.BasePresenter;

public class ProducedRaisePresenterImpl extends BasePresenter<ProducedRaiseContract.View> implements ProducedRaiseContract.Presenter {

    public ProducedRaisePresenterImpl(ProducedRaiseContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the live screen that only passes its view to BasePresenter and adds no behavior.
 */
package com.aw.auction.ui.live;

import com.aw.auction.base.BasePresenter;

public class LivePresenterImpl extends BasePresenter<LiveContract.View> implements LiveContract.Presenter{
    public LivePresenterImpl(LiveContract.View view) {
        super(view);
    }
}

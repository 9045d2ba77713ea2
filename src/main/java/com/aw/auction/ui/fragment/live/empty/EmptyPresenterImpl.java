/*
 * Presenter for the empty-room fragment that only passes the view to BasePresenter.
 */
package com.aw.auction.ui.fragment.live.empty;

import com.aw.auction.base.BasePresenter;

/**
 * 直播间
 * 
 */
public class EmptyPresenterImpl extends BasePresenter<EmptyContract.View> implements EmptyContract.Presenter {
    public EmptyPresenterImpl(EmptyContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the layer screen that only passes the view to BasePresenter.
 */
package com.aw.auction.ui.fragment.live.layer;

import com.aw.auction.base.BasePresenter;

/**
 * 直播间
 * 
 */
public class LayerPresenterImpl extends BasePresenter<LayerContract.View> implements LayerContract.Presenter {
    public LayerPresenterImpl(LayerContract.View view) {
        super(view);
    }
}

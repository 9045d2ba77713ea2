/*
 * Empty contract pairing the live-room layer screen with its presenter.
 */
package com.aw.auction.ui.fragment.live.layer;

import com.aw.auction.base.BaseView;

/**
 * 直播间 fragment
 * 
 */
public interface LayerContract {
    interface View extends BaseView {
        
    }
    interface Presenter {
        
    }
}

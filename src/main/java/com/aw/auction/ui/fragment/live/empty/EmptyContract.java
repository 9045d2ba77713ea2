/*
 * Empty contract pairing the no-live-room fragment with its presenter.
 */
package com.aw.auction.ui.fragment.live.empty;

import com.aw.auction.base.BaseView;

/**
 * 直播间 fragment
 * 
 */
public interface EmptyContract {
    interface View extends BaseView {
        
    }
    interface Presenter {
        
    }
}

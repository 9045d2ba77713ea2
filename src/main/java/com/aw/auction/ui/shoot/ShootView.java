/*
 * Empty view and presenter contracts that link the camera screens to the base MVP types.
 */
package com.aw.auction.ui.shoot;

import com.aw.auction.base.BaseView;

public interface ShootView {
    interface View extends BaseView{

    }

    interface Presenter{

    }
}

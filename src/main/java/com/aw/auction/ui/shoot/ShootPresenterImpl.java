/*
 * Presenter for the camera screens that only hands its view to BasePresenter and adds no behavior
 * of its own.
 */
package com.aw.auction.ui.shoot;

import com.aw.auction.base.BasePresenter;

public class ShootPresenterImpl extends BasePresenter<ShootView.View> implements ShootView.Presenter {
    public ShootPresenterImpl(ShootView.View view) {
        super(view);
    }
}

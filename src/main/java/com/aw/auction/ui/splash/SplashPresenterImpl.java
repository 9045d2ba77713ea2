/*
 * Presenter for the splash screen; it only binds the given view through BasePresenter.
 */
package com.aw.auction.ui.splash;

import com.aw.auction.base.BasePresenter;

public class SplashPresenterImpl extends BasePresenter<SplashContract.View> implements SplashContract.Presenter{

    public SplashPresenterImpl(SplashContract.View view) {
        super(view);
    }
}

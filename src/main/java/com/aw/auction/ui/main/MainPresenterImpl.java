package com.aw.auction.ui.main;

import com.aw.auction.base.BasePresenter;

/**
 * Presenter of the main screen; MainContract declares no members, so it adds nothing to BasePresenter.
 */
public class MainPresenterImpl extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Only forwards the view to BasePresenter.
     */
    public MainPresenterImpl(MainContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the web page screen that adds no behavior and only passes its view to
 * BasePresenter.
 */
package com.aw.auction.ui.webcontent;

import com.aw.auction.base.BasePresenter;

public class WebContentPresenterImpl extends BasePresenter<WebContentContract.WebContentView> implements WebContentContract.Presenter {
    public WebContentPresenterImpl(WebContentContract.WebContentView mView) {
        super(mView);
    }
}

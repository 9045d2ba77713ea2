/*
 * Presenter for the web call screen; it only passes the view to BasePresenter and adds no
 * behavior.
 */
package com.aw.auction.ui.fragment.webcall;

import com.aw.auction.base.BasePresenter;

public class WebCallPresenterImpl extends BasePresenter<WebCallContract.CallView> implements WebCallContract.Presenter {
    public WebCallPresenterImpl(WebCallContract.CallView view) {
        super(view);
    }
}

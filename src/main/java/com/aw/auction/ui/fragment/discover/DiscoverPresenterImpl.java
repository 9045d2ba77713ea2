/*
 * Binds a discover view to the base presenter without adding any presenter behaviour.
 */
package com.aw.auction.ui.fragment.discover;

import com.aw.auction.base.BasePresenter;

public class DiscoverPresenterImpl extends BasePresenter<DiscoverContract.View> implements DiscoverContract.Presenter {
    public DiscoverPresenterImpl(DiscoverContract.View view) {
        super(view);
    }
}

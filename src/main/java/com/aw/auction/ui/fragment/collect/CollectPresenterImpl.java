/*
 * Presenter for the collection screen that only passes its view to BasePresenter and adds no
 * requests.
 */
package com.aw.auction.ui.fragment.collect;

import com.aw.auction.base.BasePresenter;

public class CollectPresenterImpl extends BasePresenter<CollectContract.CollectView> implements CollectContract.Presenter {

    public CollectPresenterImpl(CollectContract.CollectView view) {
        super(view);
    }
}

/*
 * Presenter for the collection screen. It only passes its view to BasePresenter.
 */
package com.aw.auction.ui.mine.collect;

import com.aw.auction.base.BasePresenter;

public class CollectPresenterImpl extends BasePresenter<CollectContract.View>
        implements CollectContract.Presenter {

    public CollectPresenterImpl(CollectContract.View view) {
        super(view);
    }

}

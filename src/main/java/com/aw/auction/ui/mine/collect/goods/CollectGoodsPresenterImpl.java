/*
 * Presenter for the collected-goods list. Its constructor only passes the view to BasePresenter.
 */
package com.aw.auction.ui.mine.collect.goods;

import com.aw.auction.base.BasePresenter;

public class CollectGoodsPresenterImpl extends BasePresenter<CollectGoodsContract.View>
        implements CollectGoodsContract.Presenter {

    public CollectGoodsPresenterImpl(CollectGoodsContract.View view) {
        super(view);
    }
}

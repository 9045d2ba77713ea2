/*
 * Hands its view to BasePresenter; FansActivity creates it and it adds nothing.
 */
package com.aw.auction.ui.messagecenter.fans;

import com.aw.auction.base.BasePresenter;

public class FansPresenterImpl extends BasePresenter<FansContract.View> implements FansContract.Presenter {
    public FansPresenterImpl(FansContract.View view) {
        super(view);
    }
}

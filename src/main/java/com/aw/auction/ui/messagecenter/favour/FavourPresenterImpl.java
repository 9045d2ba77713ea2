/*
 * Hands its view to BasePresenter; FavourActivity creates it and it adds nothing.
 */
package com.aw.auction.ui.messagecenter.favour;

import com.aw.auction.base.BasePresenter;

public class FavourPresenterImpl extends BasePresenter<FavourContract.View> implements FavourContract.Presenter {
    public FavourPresenterImpl(FavourContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the secondly activity that only passes its view to BasePresenter and adds no
 * behaviour.
 */
package com.aw.auction.ui.secondly;

import com.aw.auction.base.BasePresenter;

public class SecondlyPresenterImpl extends BasePresenter<SecondlyContract.View>
    implements SecondlyContract.Presenter {

    public SecondlyPresenterImpl(SecondlyContract.View mView) {
        super(mView);
    }
}

/*
 * Presenter for the attention screen; it only passes the view to BasePresenter.
 */
package com.aw.auction.ui.fragment.attention;

import com.aw.auction.base.BasePresenter;

public class AttentionPresenterImpl extends BasePresenter<AttentionContract.View> implements AttentionContract.Presenter{

    public AttentionPresenterImpl(AttentionContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the item-picking screen; it adds nothing beyond its base.
 */
package com.aw.auction.ui.community.issue.good;

import com.aw.auction.base.BasePresenter;

public class IssueGoodPresenterImpl extends BasePresenter<IssueGoodView.View> implements IssueGoodView.Presenter {

    public IssueGoodPresenterImpl(IssueGoodView.View view) {
        super(view);
    }
}

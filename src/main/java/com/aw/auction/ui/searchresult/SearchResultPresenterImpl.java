/*
 * Presenter for the results screen with no behaviour of its own; it only passes the view to
 * BasePresenter.
 */
package com.aw.auction.ui.searchresult;

import com.aw.auction.base.BasePresenter;

public class SearchResultPresenterImpl extends BasePresenter<SearchResultContract.SearchResultView> implements SearchResultContract.Presenter {

    public SearchResultPresenterImpl(SearchResultContract.SearchResultView view) {
        super(view);
    }


}

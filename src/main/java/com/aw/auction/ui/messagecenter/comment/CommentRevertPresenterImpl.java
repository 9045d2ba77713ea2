/*
 * Passes its view to BasePresenter and adds no behaviour; CommentRevertActivity creates it in
 * createPresenter.
 */
package com.aw.auction.ui.messagecenter.comment;

import com.aw.auction.base.BasePresenter;

public class CommentRevertPresenterImpl extends BasePresenter<CommentRevertContract.View> implements CommentRevertContract.Presenter {
    public CommentRevertPresenterImpl(CommentRevertContract.View view) {
        super(view);
    }
}

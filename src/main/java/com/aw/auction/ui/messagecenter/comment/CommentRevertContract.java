/*
 * View and presenter types for this page; neither adds methods.
 */
package com.aw.auction.ui.messagecenter.comment;

import com.aw.auction.base.BaseView;

public interface CommentRevertContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}

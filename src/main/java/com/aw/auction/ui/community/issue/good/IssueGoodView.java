/*
 * Empty contract pairing that screen's View and Presenter types.
 */
package com.aw.auction.ui.community.issue.good;

import com.aw.auction.base.BaseView;

public interface IssueGoodView {
    interface View extends BaseView{

    }

    interface Presenter {

    }
}

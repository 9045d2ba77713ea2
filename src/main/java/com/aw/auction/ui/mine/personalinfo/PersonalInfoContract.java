/*
 * Pairs an empty presenter interface with a view interface that extends BaseView.
 */
package com.aw.auction.ui.mine.personalinfo;

import com.aw.auction.base.BaseView;

public interface PersonalInfoContract {
    interface Presenter{}
    interface View extends BaseView {}
}

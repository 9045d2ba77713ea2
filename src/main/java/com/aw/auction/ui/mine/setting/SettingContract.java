/*
 * Pairs an empty presenter interface with a view interface that extends BaseView.
 */
package com.aw.auction.ui.mine.setting;

import com.aw.auction.base.BaseView;

public interface SettingContract {
    interface Presenter{}
    interface View extends BaseView {}
}

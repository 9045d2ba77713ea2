/*
 * Presenter for the settings screen; it only hands the view to BasePresenter.
 */
package com.aw.auction.ui.mine.setting;

import com.aw.auction.base.BasePresenter;

public class SettingPresenterImpl extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenterImpl(SettingContract.View view) {
        super(view);
    }
}

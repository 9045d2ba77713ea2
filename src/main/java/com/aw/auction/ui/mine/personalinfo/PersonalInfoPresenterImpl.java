/*
 * Presenter for the personal information screen; it only hands the view to BasePresenter.
 */
package com.aw.auction.ui.mine.personalinfo;

import com.aw.auction.base.BasePresenter;

public class PersonalInfoPresenterImpl extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {
    public PersonalInfoPresenterImpl(PersonalInfoContract.View view) {
        super(view);
    }
}

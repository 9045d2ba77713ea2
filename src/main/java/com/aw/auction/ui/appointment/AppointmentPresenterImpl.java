/*
 * Presenter for the appointment screen that only passes its view to BasePresenter and adds no
 * behaviour of its own.
 */
package com.aw.auction.ui.appointment;

import com.aw.auction.base.BasePresenter;

public class AppointmentPresenterImpl extends BasePresenter<AppointmentContract.View> implements AppointmentContract.Presenter {

    public AppointmentPresenterImpl(AppointmentContract.View view) {
        super(view);
    }
}

/*
 * Pairs an empty view contract, built on BaseView, with an empty presenter contract for the
 * appointment screen.
 */
package com.aw.auction.ui.appointment;

import com.aw.auction.base.BaseView;

public interface AppointmentContract {

    interface View extends BaseView{

    }

    interface Presenter {

    }
}

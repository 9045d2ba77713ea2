/*
 * Callback that receives the current appointment type string when the switch is tapped.
 */
package com.aw.auction.listener;

public interface AppointmentSwitchClickListener {
    public void onSwitchClick(String type);
}

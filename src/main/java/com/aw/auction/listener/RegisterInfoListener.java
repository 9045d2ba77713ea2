/*
 * Callback that reports a checked state for registration info as a boolean.
 */
package com.aw.auction.listener;

public interface RegisterInfoListener {
    public void onRegisterInfoChecked(boolean isChecked);
}

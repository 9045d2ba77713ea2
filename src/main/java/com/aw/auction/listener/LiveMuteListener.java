/*
 * Callback that reports the new muted state as a boolean.
 */
package com.aw.auction.listener;

public interface LiveMuteListener {
    public void onMuteChanged(boolean isMuted);
}

/*
 * Callbacks for audio starting, stopping, or being switched on or off.
 */
package com.aw.auction.listener;

public interface LiveAudioListener {
    public void onAudioStart();
    public void onAudioStop();
    public void onAudioChanged(boolean isOn);
}

package com.aw.auction.event;

/**
 * Posted when a live video page opens, so other live audio can mute or stop.
 */
public class LiveAudioEvent {
    private final boolean mute;
    /**
     * Carried alongside mute, but the home fragment's handler reads only isMute.
     */
    private final boolean fromLivePage;

    public LiveAudioEvent(boolean mute, boolean fromLivePage) {
        this.mute = mute;
        this.fromLivePage = fromLivePage;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isFromLivePage() {
        return fromLivePage;
    }
}

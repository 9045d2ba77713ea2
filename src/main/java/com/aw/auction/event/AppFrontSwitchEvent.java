package com.aw.auction.event;

/**
 * Posted when the app moves to the foreground (true) or the background (false).
 */
public class AppFrontSwitchEvent {
    /**
     * Final, so a posted event always keeps the state it was created with.
     */
    private final boolean foreground;

    public AppFrontSwitchEvent(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}

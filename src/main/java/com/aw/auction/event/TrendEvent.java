package com.aw.auction.event;

/**
 * Result of publishing a post from the upload services.
 */
public class TrendEvent {
    /**
     * True when publishing succeeded; no failure detail is carried with it.
     */
    private final boolean success;

    public TrendEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

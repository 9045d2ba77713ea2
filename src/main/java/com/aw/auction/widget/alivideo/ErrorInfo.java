package com.aw.auction.widget.alivideo;

/**
 * Network state the player page tracks for its error tips.
 */
public enum ErrorInfo {
    /**
     * The order of these constants fixes ordinal(), so keep it wherever ordinals are compared or
     * stored.
     */
    Normal, UnConnectInternet
}

package com.aw.auction.widget.alivideo;

/**
 * Screen mode of the player view: inline or full screen.
 */
public enum AliyunScreenMode {
    Small, Full
}

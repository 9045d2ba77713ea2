/*
 * Callback fired when a gift animation ends, with an int total.
 */
package com.aw.auction.listener;

public interface GiftAnimListener {
    public void giftAnimEnd(int totalJiaQiNum);
}

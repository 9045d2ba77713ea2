/*
 * Callback that receives a bid price as a long value.
 */
package com.aw.auction.listener;

public interface BidPriceListener {
    public void onBidPrice(long price);
}

/*
 * Callback for a tapped goods row, giving its list position and goods id.
 */
package com.aw.auction.listener;

public interface AuctionDetailsGoodsClickListener {
    public void onGoodsClick(int position, int goodsId);
}

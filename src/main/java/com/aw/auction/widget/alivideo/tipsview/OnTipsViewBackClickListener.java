package com.aw.auction.widget.alivideo.tipsview;

/**
 * Back button on a tip panel.
 */
public interface OnTipsViewBackClickListener {
    /**
     * TipsView calls this from its back button, and only when a listener is set.
     */
    void onBackClick();
}

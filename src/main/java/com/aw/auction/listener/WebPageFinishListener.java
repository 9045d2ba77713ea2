/*
 * Callbacks for a web page starting and finishing its load.
 */
package com.aw.auction.listener;

public interface WebPageFinishListener {
    public void onPageStart();
    public void onPageFinish();
}

/*
 * Callback that receives the selected filter label's id as a string.
 */
package com.aw.auction.listener;

public interface FiltrateLabelClickListener {
    public void onLabelClick(String selectedId);
}

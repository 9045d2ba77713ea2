/*
 * Callback that reports a checked state as a boolean.
 */
package com.aw.auction.listener;

public interface CheckedGoodsListener {
    public void onCheckedChanged(boolean isChecked);
}

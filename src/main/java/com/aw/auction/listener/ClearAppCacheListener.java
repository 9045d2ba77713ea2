/*
 * Callback pair for clearing the cache: a success flag, or an error message.
 */
package com.aw.auction.listener;

public interface ClearAppCacheListener {
    public void onClearResult(boolean isSuccess);

    public void onClearError(String msg);
}

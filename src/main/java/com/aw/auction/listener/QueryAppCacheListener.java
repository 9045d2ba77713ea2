/*
 * Callback for a cache size query: the size text, or an error message.
 */
package com.aw.auction.listener;

public interface QueryAppCacheListener {
    public void onSuccess(String cacheSize);

    public void onQueryError(String msg);
}

/*
 * Callback that carries the position of the item whose download was tapped.
 */
package com.aw.auction.listener;

public interface PreviewDownloadClickListener {
    public void onDownloadClick(int position);
}

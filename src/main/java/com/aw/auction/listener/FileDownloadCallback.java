/*
 * Download callback for the start, progress with total, success with address, or error text.
 */
package com.aw.auction.listener;

public interface FileDownloadCallback {
    void onProgress(float progress, long total);

    void onSuccess(String url);

    void onError(String error);

    void onBefore();
}

/*
 * Receives camera failures and recording errors reported by CustomCameraLayout.
 */
package com.aw.auction.widget.camera;

public interface ErrorListener {
    void onError();
    void onAudioPermissionError();
}

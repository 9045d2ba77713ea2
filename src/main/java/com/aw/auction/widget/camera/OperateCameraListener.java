package com.aw.auction.widget.camera;

import android.net.Uri;

/**
 * Result of the camera screen: the confirmed photo or video, or a cancel.
 */
public interface OperateCameraListener {
  void cancel();

  void captureSuccess(String path, Uri uri);

  /**
   * Like captureSuccess, but called for a recorded video.
   */
  void recordSuccess(String path, Uri uri);
}

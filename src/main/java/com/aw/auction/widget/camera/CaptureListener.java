package com.aw.auction.widget.camera;

/**
 * Events of the capture button: a tap takes a picture, a long press records.
 */
public interface CaptureListener {
  void takePictures();

  /**
   * time is the recording length in milliseconds, and is below 1500 here.
   */
  void recordShort(long time);

  void recordStart();

  void recordEnd(long time);

  void recordZoom(float zoom);

  void recordError();
}

package com.aw.auction.widget.camera;

/**
 * Cancel / confirm buttons shown after a capture.
 */
public interface TypeListener {
  void cancel();

  void confirm();
}

/*
 * A callback with no arguments, used by CaptureLayout's left and right icons.
 */
package com.aw.auction.widget.camera;

public interface ClickListener {
  void onClick();
}

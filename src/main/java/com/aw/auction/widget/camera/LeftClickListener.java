/*
 * Single-method click callback that CustomCameraLayout uses for both side buttons.
 */
package com.aw.auction.widget.camera;

public interface LeftClickListener {
  void onClick();
}

/*
 * Reports whether the device has a camera flash; a null PackageManager counts as no flash.
 */
package com.aw.auction.widget.camera;

import android.content.pm.PackageManager;

public class PackageManagerUtils {

  public static boolean isSupportCameraLedFlash(PackageManager pm) {
    return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }
}

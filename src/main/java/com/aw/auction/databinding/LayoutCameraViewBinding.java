/*
 * Binds the layout_camera_view tree, rooted in a ChildClickableFrameLayout, to typed fields: a
 * CameraView, a CaptureLayout, a RelativeLayout clMenu, three ImageViews and a FullScreenVideoView
 * preview. inflate creates the tree detached, optionally adds it to parent, and passes it to bind.
 * bind resolves the seven children by id in a fixed order, reusing the cast root as container
 * partway through. It throws a NullPointerException naming the first id it fails to find, so a
 * returned binding never holds a null view.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.FullScreenVideoView;
import com.aw.auction.widget.camera.CaptureLayout;
import com.aw.auction.widget.camera.ChildClickableFrameLayout;
import com.otaliastudios.cameraview.CameraView;

public final class LayoutCameraViewBinding implements ViewBinding {
  @NonNull
  public final ChildClickableFrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final RelativeLayout clMenu;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Holds the same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final ChildClickableFrameLayout container;

  @NonNull
  public final FullScreenVideoView vvPreview;

  public LayoutCameraViewBinding(@NonNull ChildClickableFrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull CaptureLayout captureLayout,
      @NonNull RelativeLayout clMenu, @NonNull ImageView imgFlash, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgSwitch, @NonNull ChildClickableFrameLayout container,
      @NonNull FullScreenVideoView vvPreview) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureLayout = captureLayout;
    this.clMenu = clMenu;
    this.imgFlash = imgFlash;
    this.imgPhoto = imgPhoto;
    this.imgSwitch = imgSwitch;
    this.container = container;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public ChildClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the call returns the inflated root rather
    // than parent. Attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.layout_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cameraView;
      // Each lookup writes id before searching, so when the block is left id still names the view
      // that was not found.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.clMenu;
      RelativeLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      // This cast sits between the imgSwitch and vvPreview lookups. A missing one of the first six
      // children is reported by name first. A root of the wrong type then throws
      // ClassCastException here, before vvPreview is ever checked.
      ChildClickableFrameLayout container = (ChildClickableFrameLayout) rootView;

      id = R.id.vvPreview;
      FullScreenVideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      return new LayoutCameraViewBinding((ChildClickableFrameLayout) rootView, cameraView,
          captureLayout, clMenu, imgFlash, imgPhoto, imgSwitch, container, vvPreview);
    }
    // Example: with capture_layout absent, the search stops right after cameraView, and the
    // message ends with the full resource name of capture_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single CustomCameraLayout of the activity_shoot layout, whose root is a FrameLayout.
 * inflate creates that root detached, optionally adds it to a parent, and passes it to bind. bind
 * succeeds only if a view with the cameraLayout id is found.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.camera.CustomCameraLayout;

/**
 * Binds activity_shoot: the camera layout fills the screen.
 */
public final class ActivityShootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCameraLayout cameraLayout;

  private ActivityShootBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCameraLayout cameraLayout) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the layout root. An attach request then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing cameraLayout leaves id at R.id.cameraLayout, and that name
      // is placed in the NullPointerException message.
      id = R.id.cameraLayout;
      CustomCameraLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new ActivityShootBinding((FrameLayout) rootView, cameraLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

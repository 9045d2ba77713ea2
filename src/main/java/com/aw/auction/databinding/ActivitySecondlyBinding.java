/*
 * Binds a TitleBar, an ImageView and a SegmentTabLayout of the activity_secondly layout, whose
 * root is cast to LinearLayout. inflate builds the root without attaching it, optionally adds it
 * to a parent, and hands it to bind. bind looks up title_bar, iv_back and segmentTabLayout in that
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_secondly.
 */
public final class ActivitySecondlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  private ActivitySecondlyBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView ivBack, @NonNull SegmentTabLayout segmentTabLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.segmentTabLayout = segmentTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated layout root as the return value. An attach
    // request then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_secondly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondlyBinding bind(@NonNull View rootView) {
    int id;
    // If title_bar is missing, id already holds R.id.title_bar at the first break, so no later
    // lookup runs and the message names title_bar. The same holds step by step for the other two
    // ids.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.segmentTabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ActivitySecondlyBinding((LinearLayout) rootView, titleBar, ivBack,
          segmentTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

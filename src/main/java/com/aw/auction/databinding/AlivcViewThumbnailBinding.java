/*
 * Wraps the alivc_view_thumbnail layout, whose root must be a LinearLayout; no child views are
 * looked up, so the binding holds only that root.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aw.auction.R;

public final class AlivcViewThumbnailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AlivcViewThumbnailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that parent only supplies layout parameters, and the view is
    // added by hand afterwards; this means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_view_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new AlivcViewThumbnailBinding((LinearLayout) rootView);
  }
}

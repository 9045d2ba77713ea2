/*
 * Binds the activity_order layout, giving typed access to a back ImageView and a CommonTabLayout
 * under a LinearLayout root. inflate builds the tree, and bind looks both views up in order. It
 * returns the binding when both exist and otherwise throws with the missing id's name.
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
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds activity_order.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CommonTabLayout commonTabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.commonTabLayout = commonTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; the root is attached below when
    // requested.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if iv_back is absent, commonTabLayout is never
    // searched and id stays R.id.iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, ivBack, commonTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds two required views of a LinearLayout-rooted layout: a back ImageView and a
 * CommonTabLayout. bind resolves iv_back and then tabLayout, throwing a NullPointerException
 * naming the first one absent.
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
 * Binds activity_collect.
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup lets the code after the block report exactly which view was
    // missing.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to CommonTabLayout on assignment; a view with this id of another type
      // throws ClassCastException.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCollectBinding((LinearLayout) rootView, back, tabLayout);
    }
    // Turns the failed id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

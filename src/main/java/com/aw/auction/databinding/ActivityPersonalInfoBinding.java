/*
 * Binds the activity_personal_info layout, exposing a TitleBar, two ImageViews and a TextView
 * under a LinearLayout root. Either inflate overload builds the tree and passes the root to bind.
 * bind checks the four views in field order and constructs the binding only if all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_personal_info.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvRevise;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull TextView tvRevise) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvRevise = tvRevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each miss exits this block with id on the failed view. If title_bar and iv_back are found
    // but iv_head is not, tv_revise is skipped and R.id.iv_head is reported.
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

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_revise;
      TextView tvRevise = ViewBindings.findChildViewById(rootView, id);
      if (tvRevise == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, titleBar, ivBack, ivHead,
          tvRevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

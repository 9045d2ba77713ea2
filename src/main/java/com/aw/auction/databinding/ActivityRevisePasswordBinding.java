/*
 * Gives typed access to an ImageView, three EditTexts and a TextView of the
 * activity_revise_password layout, whose root must be a LinearLayout. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. An instance is built only when all
 * five are found; otherwise a NullPointerException names the first id that is missing.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_revise_password.
 */
public final class ActivityRevisePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPasswordN;

  @NonNull
  public final EditText etPasswordC;

  @NonNull
  public final TextView tvNext;

  private ActivityRevisePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText etCode, @NonNull EditText etPasswordN, @NonNull EditText etPasswordC,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etCode = etCode;
    this.etPasswordN = etPasswordN;
    this.etPasswordC = etPasswordC;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than parent. A given parent still supplies layout parameters, and attachToParent true
    // requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_revise_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. If et_code
    // is absent, iv_back passes, id becomes R.id.et_code, the last three lookups are skipped and
    // the message names et_code.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password_n;
      EditText etPasswordN = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordN == null) {
        break missingId;
      }

      id = R.id.et_password_c;
      EditText etPasswordC = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordC == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRevisePasswordBinding((LinearLayout) rootView, ivBack, etCode, etPasswordN,
          etPasswordC, tvNext);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

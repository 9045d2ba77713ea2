/*
 * Binds the activity_login layout, exposing twelve views as typed final fields: two EditTexts,
 * five TextViews and five ImageViews under a LinearLayout root. Either inflate overload builds the
 * tree and hands the root to bind. bind finishes all twelve lookups before constructing anything,
 * so a returned binding never has a null field.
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
 * Binds activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvUnregistered;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLine;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull TextView tvHint,
      @NonNull TextView tvForget, @NonNull TextView tvUnregistered, @NonNull TextView tvLogin,
      @NonNull ImageView ivAgreement, @NonNull TextView tvTip, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivGoogle, @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvHint = tvHint;
    this.tvForget = tvForget;
    this.tvUnregistered = tvUnregistered;
    this.tvLogin = tvLogin;
    this.ivAgreement = ivAgreement;
    this.tvTip = tvTip;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done separately, so the root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path knows which view was missing.
    int id;
    // Twelve lookups run in field order, and the first null breaks out of this block, so later ids
    // are never checked. If iv_close and et_email are found but et_password is not, id is left at
    // R.id.et_password and only that name is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_unregistered;
      TextView tvUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregistered == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast requires a LinearLayout root.
      return new ActivityLoginBinding((LinearLayout) rootView, ivClose, etEmail, etPassword, tvHint,
          tvForget, tvUnregistered, tvLogin, ivAgreement, tvTip, ivFacebook, ivGoogle, ivLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

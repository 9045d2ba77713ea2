/*
 * Gives typed access to the activity_web_content layout: a back ImageView, a title TextView, a
 * ProgressBar and the app's CWebView under a LinearLayout root. Inflation passes the root to bind.
 * bind finds these four children in order and throws on the first missing one. A successful call
 * yields a binding whose final fields keep the same views for its lifetime.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;

/**
 * Binds activity_web_content.
 */
public final class ActivityWebContentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CWebView webView;

  private ActivityWebContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ProgressBar progressBar, @NonNull CWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the layout root the returned view. The parent only lends layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its search, so the first failed lookup leaves its own ID
    // there for the message. With progressBar missing, webView is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup casts to CWebView on assignment. A different view class under
      // R.id.webView throws ClassCastException instead of breaking out.
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivityWebContentBinding((LinearLayout) rootView, ivBack, tvTitle, progressBar,
          webView);
    }
    // getResourceName turns the failing ID into "<package>:id/name" text for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

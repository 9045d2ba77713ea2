/*
 * Holds a FrameLayout root, exposed both through getRoot and publicly as rootLayout, plus one
 * CWebView found by id. bind casts the root and resolves webView. If webView is absent, it throws
 * a NullPointerException naming that id.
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
import com.aw.auction.widget.CWebView;

/**
 * Binds activity_bbs_details: a full-screen web page.
 */
public final class ActivityBbsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CWebView webView;

  private ActivityBbsDetailsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull CWebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_bbs_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // webView is looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootLayout and the private root refer to the same view.
      return new ActivityBbsDetailsBinding((FrameLayout) rootView, rootLayout, webView);
    }
    // Here id can only be R.id.webView, the single lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

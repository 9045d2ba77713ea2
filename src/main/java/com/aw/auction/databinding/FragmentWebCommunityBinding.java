/*
 * Binds fragment_web_community: a RelativeLayout root holding a SmartRefreshLayout, a webView, a
 * progressBar and a photo_layout FrameLayout. inflate builds the tree and hands it to bind, and
 * bind can also adopt an existing tree. bind searches four ids in a fixed order and builds the
 * holder only after all four are found. The holder keeps no state beyond these final view
 * references.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_web_community.
 */
public final class FragmentWebCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout photoLayout;

  private FragmentWebCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CWebView webView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout photoLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
    this.progressBar = progressBar;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually, so what gets bound is always the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_web_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCommunityBinding bind(@NonNull View rootView) {
    int id;
    // The order is smartRefreshLayout, webView, progressBar, photo_layout, and the id variable
    // holds the current target at each step.
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id R.id.photo_layout maps to the Java field photoLayout. The field name drops the
      // underscore and capitalizes the next letter.
      id = R.id.photo_layout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // All four children were found, so the holder is built. The root must be a RelativeLayout.
      return new FragmentWebCommunityBinding((RelativeLayout) rootView, smartRefreshLayout, webView,
          progressBar, photoLayout);
    }
    // For example, if only photo_layout is absent, the first three lookups pass and the error
    // carries the resource name of R.id.photo_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

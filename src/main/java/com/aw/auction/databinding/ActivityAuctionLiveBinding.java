/*
 * Holds two required views of a layout with a LinearLayout root: a FrameLayout and a CWebView.
 * bind resolves video_container and then webView, and throws a NullPointerException naming the
 * first one absent.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;

/**
 * Binds activity_auction_live; the video container sits in a vertical LinearLayout, whose LayoutParams the code
 * changes on rotation.
 */
public final class ActivityAuctionLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Declared as CWebView, so the lookup's generic result is cast on assignment; a view with this
   * id of another type throws ClassCastException.
   */
  @NonNull
  public final CWebView webView;

  private ActivityAuctionLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoContainer, @NonNull CWebView webView) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_auction_live, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionLiveBinding bind(@NonNull View rootView) {
    int id;
    // If video_container is missing, id still holds it when the block is left, so the message
    // names it rather than webView.
    missingId: {
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAuctionLiveBinding((LinearLayout) rootView, videoContainer, webView);
    }
    // Converts the failed id to its "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

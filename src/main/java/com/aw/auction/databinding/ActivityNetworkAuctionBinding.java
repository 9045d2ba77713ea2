/*
 * Binds the activity_network_auction layout, exposing a back ImageView, a CWebView and a TextView
 * under a RelativeLayout root. inflate creates the tree, and bind resolves the three views in that
 * order. bind throws with the first missing id's resource name; otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;

/**
 * Binds activity_network_auction.
 */
public final class ActivityNetworkAuctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CWebView webView;

  @NonNull
  public final TextView tvPre;

  private ActivityNetworkAuctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CWebView webView, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webView = webView;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_network_auction, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkAuctionBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still on the failed lookup. With iv_back present but webView
    // absent, tv_pre is never searched and R.id.webView is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityNetworkAuctionBinding((RelativeLayout) rootView, ivBack, webView, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

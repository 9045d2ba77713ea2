/*
 * Binds fragment_search_auction: a RelativeLayout root holding a progress bar, a text view and a
 * web view. The inflate overloads create the tree and forward its root to bind, which looks the
 * three views up in that order and throws at the first missing ID. The root field and the
 * constructor are public here, so callers can read the root directly or build a binding from views
 * they already hold, which skips the lookups in bind.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;

/**
 * Binds the fragment_search_auction layout: a web page with its progress bar and the preview anchor.
 */
public final class FragmentSearchAuctionBinding implements ViewBinding {
  /**
   * Readable directly as a field as well as through getRoot; both give the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final CWebView webView;

  /**
   * Called by bind after every lookup passes; a direct call stores whatever views it is given
   * without any ID check.
   */
  public FragmentSearchAuctionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPre, @NonNull CWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvPre = tvPre;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent, if any, only contributes layout params; addView below attaches
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAuctionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progressBar, tv_pre, webView; with both tv_pre and webView absent, the error
    // names tv_pre because the block exits there.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentSearchAuctionBinding((RelativeLayout) rootView, progressBar, tvPre, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

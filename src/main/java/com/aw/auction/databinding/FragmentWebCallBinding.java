/*
 * Gives typed access to fragment_web_call: a RelativeLayout root with a webView and a progressBar
 * and no tvPre. inflate builds the tree and delegates to bind, which insists on both children. A
 * layout lacking either child produces an exception instead of a holder.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;

/**
 * Binds fragment_web_call: a web page with its progress bar.
 */
public final class FragmentWebCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentWebCallBinding(@NonNull RelativeLayout rootView, @NonNull CWebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attachment so the method returns the layout root, then added to
    // parent only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_web_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCallBinding bind(@NonNull View rootView) {
    int id;
    // webView is checked before progressBar, and the first null one determines the id reported.
    missingId: {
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

      // This cast requires a RelativeLayout root.
      return new FragmentWebCallBinding((RelativeLayout) rootView, webView, progressBar);
    }
    // The id resolves to a full resource name so the message points to the exact entry missing
    // from fragment_web_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

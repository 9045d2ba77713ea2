/*
 * Holds typed references to the views of the fragment_collect_user layout, whose root is a
 * SmartRefreshLayout containing a ProgressBar, a TextView and a CWebView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root view is stored
 * twice, as rootView and as refreshLayout, so both fields point at the same object.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectUserBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textPre;

  @NonNull
  public final CWebView webView;

  public FragmentCollectUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textPre, @NonNull CWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.textPre = textPre;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent, if given, only supplies layout parameters.
    // Attaching is done by hand below, so passing true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_collect_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block can report exactly which view was missing.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_pre;
      TextView textPre = ViewBindings.findChildViewById(rootView, id);
      if (textPre == null) {
        break missingId;
      }

      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCollectUserBinding((SmartRefreshLayout) rootView, progressBar,
          refreshLayout, textPre, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_search_community layout into a typed holder for its root RelativeLayout and
 * three child views. Callers either let inflate build the view tree, optionally adding it to a
 * parent, or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required id in turn and throws on the first one it cannot find, so any instance it returns holds
 * non-null views.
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
 * Binds fragment_search_community.
 */
public final class FragmentSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPre;

  private FragmentSearchCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CWebView webView, @NonNull ProgressBar progressBar, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the flag is false, so the root is only inflated and never added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater stays false even when attaching, because with true the
    // inflater returns the parent rather than the layout root. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_search_community, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view in lookup order.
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

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      return new FragmentSearchCommunityBinding((RelativeLayout) rootView, webView, progressBar,
          tvPre);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated indicator layout: inflate builds the view tree and hands its root to bind,
 * which looks up the required children by id and stores them in final fields. The root
 * RelativeLayout is also the layout field, so both fields point at one object. A missing child
 * stops binding with a NullPointerException that names that id.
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

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView ivDownload;

  public LayoutIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView indicator,
      @NonNull RelativeLayout layout, @NonNull ImageView ivDownload) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layout = layout;
    this.ivDownload = ivDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and bind needs
    // that root; parent still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example a missing iv_download leaves id at R.id.iv_download, and the message ends with its
    // resource name, such as com.aw.auction:id/iv_download.
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup here: the layout field is the root itself, cast, and a root of another type
      // throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((RelativeLayout) rootView, indicator, layout, ivDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

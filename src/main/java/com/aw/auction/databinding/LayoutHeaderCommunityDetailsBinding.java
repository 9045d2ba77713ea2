/*
 * Binds the layout_header_community_details view tree to a LinearLayout root, a Banner, a
 * CircleIndicator and a TextView. inflate builds the views and calls bind. bind looks up the three
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class LayoutHeaderCommunityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvContent;

  public LayoutHeaderCommunityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull CircleIndicator indicator, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_community_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCommunityDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; on the first miss the block is left and that id is reported.
    int id;
    // For example, with banner present but indicator absent, id is left as R.id.indicator, the
    // message names it, and tv_content is not searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutHeaderCommunityDetailsBinding((LinearLayout) rootView, banner, indicator,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

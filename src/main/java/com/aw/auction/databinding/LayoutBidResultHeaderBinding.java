/*
 * Binds layout_bid_result_header, a LinearLayout root with five TextViews, to typed fields. Both
 * inflate overloads produce the view tree and delegate to bind, which checks the five ids in
 * declaration order. It returns a binding only when all of them exist. The first absent id stops
 * the search and becomes the resource name in a NullPointerException; later ids are not examined.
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

public final class LayoutBidResultHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBidResult;

  @NonNull
  public final TextView tvBidStatus;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPrice;

  public LayoutBidResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBidResult, @NonNull TextView tvBidStatus, @NonNull TextView tvBrowse,
      @NonNull TextView tvHome, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBidResult = tvBidResult;
    this.tvBidStatus = tvBidStatus;
    this.tvBrowse = tvBrowse;
    this.tvHome = tvHome;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params. It also
    // keeps the return value the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_bid_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidResultHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order matters only for error reporting. Example: with tv_home and tv_price both
      // missing, id is R.id.tv_home when the block is left, so only tv_home appears in the
      // message.
      id = R.id.tv_bid_result;
      TextView tvBidResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBidResult == null) {
        break missingId;
      }

      id = R.id.tv_bid_status;
      TextView tvBidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBidStatus == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new LayoutBidResultHeaderBinding((LinearLayout) rootView, tvBidResult, tvBidStatus,
          tvBrowse, tvHome, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a layout with a RelativeLayout root, plus a nested binding for an included
 * header. bind looks up seven views and one include by id, in declaration order. The include is
 * found as a plain View and immediately passed to LayoutHeaderAuctionGoodsDetailsBinding.bind, and
 * the resulting binding is stored in place of the view. The first id missing from the tree ends
 * the lookups with a NullPointerException naming it.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_auction_goods_details; includeContent is the
 * included layout_header_auction_goods_details.
 */
public final class ActivityAuctionGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvBid;

  /**
   * Stores the binding built from the include_content view, not the view itself.
   */
  @NonNull
  public final LayoutHeaderAuctionGoodsDetailsBinding includeContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout viewerContainer;

  private ActivityAuctionGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBrowse, @NonNull LinearLayout llCollect, @NonNull ImageView ivCollect,
      @NonNull TextView tvBid, @NonNull LayoutHeaderAuctionGoodsDetailsBinding includeContent,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView ivBack,
      @NonNull FrameLayout viewerContainer) {
    this.rootView = rootView;
    this.llBrowse = llBrowse;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvBid = tvBid;
    this.includeContent = includeContent;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.viewerContainer = viewerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_auction_goods_details, parent, false);
    if (attachToParent) {
      // Attaching is done explicitly; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw below can name the view that was missing.
    missingId: {
      id = R.id.ll_browse;
      LinearLayout llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.include_content;
      // Looked up as a plain View and handed to the nested bind on the next step.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // This runs before rl_title is checked, so any exception thrown inside the nested bind
      // escapes directly and is reported ahead of a missing rl_title. It does not pass through the
      // missingId label.
      LayoutHeaderAuctionGoodsDetailsBinding binding_includeContent = LayoutHeaderAuctionGoodsDetailsBinding.bind(includeContent);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewer_container;
      FrameLayout viewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewerContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityAuctionGoodsDetailsBinding((RelativeLayout) rootView, llBrowse, llCollect,
          ivCollect, tvBid, binding_includeContent, rlTitle, ivBack, viewerContainer);
    }
    // Resolves the failed id to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

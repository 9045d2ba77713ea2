/*
 * Gives typed access to activity_goods_details: a RelativeLayout root and eight children, among
 * them a SmartRefreshLayout, the RecyclerView goods_list, two LinearLayouts, a RelativeLayout, two
 * ImageViews and a TextView. inflate produces the view tree and delegates to bind. bind looks up
 * the eight ids in a fixed order that does not match other layouts' order, and it calls the
 * private constructor only after all of them are found. A missing id ends with a
 * NullPointerException naming it, so renaming an id in the layout requires the matching change
 * here.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_goods_details.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceText;

  /**
   * Bound from ll_collect; the field name does not follow the id.
   */
  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView collectIcon;

  /**
   * A third-party SmartRefreshLayout; the view under refreshLayout must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bound from iv_back.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceText, @NonNull LinearLayout collectLayout,
      @NonNull ImageView collectIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView goodsList, @NonNull RelativeLayout topLayout,
      @NonNull ImageView backIcon, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.serviceText = serviceText;
    this.collectLayout = collectLayout;
    this.collectIcon = collectIcon;
    this.refreshLayout = refreshLayout;
    this.goodsList = goodsList;
    this.topLayout = topLayout;
    this.backIcon = backIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout root; the parent, when given, only contributes
    // LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order starts with service_text and puts iv_back near the end, so with several ids
      // missing, the one reported follows this order.
      id = R.id.service_text;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The search is confined to rootView's descendants, so the same iv_back id used in other
      // layouts does not interfere.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; after it, the constructor only stores the views.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, serviceText, collectLayout,
          collectIcon, refreshLayout, goodsList, topLayout, backIcon, titleLayout);
    }
    // id is the first id in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

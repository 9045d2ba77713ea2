/*
 * Binds the activity_shop_home layout, which has a LinearLayout root. The binding holds an
 * ImageView, a SmartRefreshLayout, a RecyclerView, and two nested bindings built from included
 * sub-layouts. bind resolves the children in order. For shop_header and sort_bar, it first finds
 * the included root as a plain View, then passes that View to the matching binding class. The
 * returned object therefore reaches those sub-layouts' views through shopHeader and sortBar.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_shop_home; shopHeader and sortBar are the two included shop layouts.
 */
public final class ActivityShopHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_back even though the field is named backImage.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LayoutShopHomeOutsideFixedBarBinding shopHeader;

  @NonNull
  public final LayoutShopHomeInsideFixedBarBinding sortBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShopHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LayoutShopHomeOutsideFixedBarBinding shopHeader,
      @NonNull LayoutShopHomeInsideFixedBarBinding sortBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shopHeader = shopHeader;
    this.sortBar = sortBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.shop_header;
      // The included root is found as a plain View and checked for null before its binding is
      // created, so a missing include is reported under shop_header.
      View shopHeader = ViewBindings.findChildViewById(rootView, id);
      if (shopHeader == null) {
        break missingId;
      }
      LayoutShopHomeOutsideFixedBarBinding binding_shopHeader = LayoutShopHomeOutsideFixedBarBinding.bind(shopHeader);

      id = R.id.sort_bar;
      View sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }
      // The nested binding for sort_bar is created before smartRefreshLayout is looked up. Both
      // nested bind calls therefore run even if a later id then turns out to be missing.
      LayoutShopHomeInsideFixedBarBinding binding_sortBar = LayoutShopHomeInsideFixedBarBinding.bind(sortBar);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityShopHomeBinding((LinearLayout) rootView, backImage, binding_shopHeader,
          binding_sortBar, smartRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

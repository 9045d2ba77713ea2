/*
 * Binds one cart goods row whose root is a SlideLayout, exposed both as rootView and as
 * slideLayout. The root holds a check ImageView, an RImageView, a RelativeLayout, six TextViews
 * and two plain Views. inflate builds the layout and always returns through bind, which fetches
 * each child in a fixed order and throws with the first missing id's resource name. The binding
 * has no behavior of its own; it only keeps final references into one view tree.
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
import com.d.lib.slidelayout.SlideLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemShoppingCartGoodsBinding implements ViewBinding {
  @NonNull
  public final SlideLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RImageView ivGoods;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * The same object as rootView, since bind fills it from the root rather than by id.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStick;

  /**
   * vDot and vDot1 are typed as plain View, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View vDot;

  @NonNull
  public final View vDot1;

  /**
   * The thirteen parameters follow the field order. Several share the TextView type, so swapping
   * two of them still compiles; callers must keep bind's argument order.
   */
  public ItemShoppingCartGoodsBinding(@NonNull SlideLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RImageView ivGoods, @NonNull RelativeLayout rlRight,
      @NonNull SlideLayout slideLayout, @NonNull TextView tvCoin, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsName, @NonNull TextView tvInventory, @NonNull TextView tvPrice,
      @NonNull TextView tvStick, @NonNull View vDot, @NonNull View vDot1) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.rlRight = rlRight;
    this.slideLayout = slideLayout;
    this.tvCoin = tvCoin;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvInventory = tvInventory;
    this.tvPrice = tvPrice;
    this.tvStick = tvStick;
    this.vDot = vDot;
    this.vDot1 = vDot1;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_shopping_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven ids are checked, iv_check first and v_dot1 last. A break leaves id at the first one
    // absent, so with tv_coin and tv_stick both missing the error names tv_coin.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // slideLayout is the root cast to SlideLayout, not a lookup, so it needs no null check.
      // Placing it between the lookups does not change which missing id is reported.
      SlideLayout slideLayout = (SlideLayout) rootView;

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = ViewBindings.findChildViewById(rootView, id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_dot1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as slideLayout.
      return new ItemShoppingCartGoodsBinding((SlideLayout) rootView, ivCheck, ivGoods, rlRight,
          slideLayout, tvCoin, tvDelete, tvGoodsName, tvInventory, tvPrice, tvStick, vDot, vDot1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

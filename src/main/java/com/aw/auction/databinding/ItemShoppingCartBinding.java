/*
 * Binds one shop group in the shopping cart: a LinearLayout root with a check ImageView, a
 * RecyclerView and a shop-name TextView. inflate builds the tree and defers to bind, which fetches
 * the three views in order and builds the binding only when each one is present.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopCheck;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvShoppingName;

  /**
   * Fields are assigned as given, with no checks; bind calls this only after every lookup has
   * returned a view.
   */
  public ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopCheck,
      @NonNull RecyclerView rvShop, @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivShopCheck = ivShopCheck;
    this.rvShop = rvShop;
    this.tvShoppingName = tvShoppingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The explicit addView keeps attaching separate
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run check image, list, then name. If the list and the name were both missing, the
    // message would name rv_shop, because the first break leaves that id.
    missingId: {
      id = R.id.iv_shop_check;
      ImageView ivShopCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCheck == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_shopping_name;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      return new ItemShoppingCartBinding((LinearLayout) rootView, ivShopCheck, rvShop,
          tvShoppingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

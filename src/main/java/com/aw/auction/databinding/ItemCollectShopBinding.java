/*
 * Binds item_collect_shop, a RelativeLayout root holding an RImageView, a nested RecyclerView and
 * three TextViews, to a holder of typed references. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere. bind looks up iv_shop, rv_goods, tv_go_shop, tv_label and
 * tv_name in order and throws with the resource name of the first one absent. Otherwise it casts
 * the root and returns the filled holder.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class ItemCollectShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView ivShop;

  /**
   * A list nested inside this item. No adapter or layout manager is set on it here; the holder
   * only exposes it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  public ItemCollectShopBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivShop,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvGoShop, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.rvGoods = rvGoods;
    this.tvGoShop = tvGoShop;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_collect_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With iv_shop, rv_goods and tv_go_shop found but tv_label missing, id holds R.id.tv_label at
    // the break, and that name ends up in the message.
    missingId: {
      id = R.id.iv_shop;
      RImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollectShopBinding((RelativeLayout) rootView, ivShop, rvGoods, tvGoShop,
          tvLabel, tvName);
    }
    // The id is turned into a name only here, on the failure path, so a bind that succeeds does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

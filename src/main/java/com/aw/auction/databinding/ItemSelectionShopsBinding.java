/*
 * Binds the shop selection row: an RImageView, a RecyclerView and three TextViews found under a
 * RelativeLayout root. Both inflate overloads go through bind, which checks each view in a fixed
 * order and builds the binding only when all five exist. The binding sets nothing on any view; it
 * only exposes the references, including the nested RecyclerView.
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

public final class ItemSelectionShopsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView ivShop;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvShopName;

  /**
   * No null or type checks happen here, so calling the constructor directly bypasses the
   * guarantees that bind gives.
   */
  public ItemSelectionShopsBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivShop,
      @NonNull RecyclerView rvImg, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionStatus, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.rvImg = rvImg;
    this.tvAttention = tvAttention;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and addView is called afterwards, so attaching stays under this
    // method's control. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selection_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionShopsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is shop image, image list, attention text, attention status, shop name. When a
    // break happens, id holds the first view missing in that order.
    missingId: {
      id = R.id.iv_shop;
      RImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_statue;
      TextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error.
      return new ItemSelectionShopsBinding((RelativeLayout) rootView, ivShop, rvImg, tvAttention,
          tvAttentionStatus, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

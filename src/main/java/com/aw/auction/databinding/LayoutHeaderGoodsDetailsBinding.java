/*
 * Binds the layout_header_goods_details view tree to eleven typed child views plus its
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind searches for
 * each child by id in a fixed order and either builds the binding with all eleven or throws a
 * NullPointerException naming the first id it could not find. Ids with an underscore before a
 * digit map to fields without one: iv_1 fills iv1, and tv_1 and tv_2 fill text1 and text2.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;
import com.youth.banner.Banner;

public final class LayoutHeaderGoodsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as RImageView from the com.ruffian widget library rather than a plain ImageView.
   */
  @NonNull
  public final RImageView ivShop;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvIntoShop;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvShopName;

  public LayoutHeaderGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView iv1, @NonNull RImageView ivShop, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvIntoShop, @NonNull TextView tvLogistics,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvServe,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.banner = banner;
    this.iv1 = iv1;
    this.ivShop = ivShop;
    this.text1 = text1;
    this.text2 = text2;
    this.tvIntoShop = tvIntoShop;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvServe = tvServe;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderGoodsDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; on the first miss the block is left and that id is reported.
    int id;
    // For example, if tv_serve is missing, the nine lookups before it succeed and id is left as
    // R.id.tv_serve. tv_shop_name is not looked up, and the nine views found so far are dropped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      // findChildViewById is generic and takes its type from this variable, so the view under
      // iv_shop must be an RImageView or the implicit cast throws ClassCastException.
      RImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_into_shop;
      TextView tvIntoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoShop == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order. The
      // cast requires a LinearLayout root.
      return new LayoutHeaderGoodsDetailsBinding((LinearLayout) rootView, banner, iv1, ivShop,
          text1, text2, tvIntoShop, tvLogistics, tvName, tvPrice, tvServe, tvShopName);
    }
    // The full resource name from getResourceName makes the message point at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

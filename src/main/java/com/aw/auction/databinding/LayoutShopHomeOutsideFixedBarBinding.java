/*
 * Binds the shop home outside bar layout: inflate creates the tree under an optional parent, and
 * bind finds eight child views by id below the RelativeLayout root, checking each in a fixed order
 * before it builds the binding. The first absent child aborts binding with a NullPointerException
 * naming its id, so later children are never looked up. Constructor parameters follow the layout
 * ids while the fields use other names, so attention maps to tvFollow, cashDeposit to tvSafeMoney,
 * fansNumber to tvFansCount, ranking to tvShopScore and shopIcon to ivShopAvatar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class LayoutShopHomeOutsideFixedBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView correctRedIcon;

  /**
   * Bound from R.id.iv_shop_icon through the constructor's shopIcon parameter.
   */
  @NonNull
  public final RImageView ivShopAvatar;

  @NonNull
  public final LinearLayout shopInfo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSafeMoney;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameter order must match the call in bind: the five TextViews arrive as attention,
   * cashDeposit, fansNumber, ranking and shopName, and because all share one type, swapping two
   * would compile and bind the wrong text field.
   */
  public LayoutShopHomeOutsideFixedBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView correctRedIcon, @NonNull RImageView shopIcon,
      @NonNull LinearLayout shopInfo, @NonNull TextView attention, @NonNull TextView cashDeposit,
      @NonNull TextView fansNumber, @NonNull TextView ranking, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.correctRedIcon = correctRedIcon;
    this.ivShopAvatar = shopIcon;
    this.shopInfo = shopInfo;
    this.tvFollow = attention;
    this.tvSafeMoney = cashDeposit;
    this.tvFansCount = fansNumber;
    this.tvShopScore = ranking;
    this.tvShopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHomeOutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHomeOutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_shop_home_outside_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHomeOutsideFixedBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. If tv_fans_number is missing, the break leaves id
    // equal to R.id.tv_fans_number and the message names it; the ids before it were found, and the
    // ids after it are never checked.
    missingId: {
      id = R.id.iv_correct_red;
      ImageView correctRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      RImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.ll_shop_info;
      LinearLayout shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit;
      TextView cashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView fansNumber = ViewBindings.findChildViewById(rootView, id);
      if (fansNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new LayoutShopHomeOutsideFixedBarBinding((RelativeLayout) rootView, correctRedIcon,
          shopIcon, shopInfo, attention, cashDeposit, fansNumber, ranking, shopName);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

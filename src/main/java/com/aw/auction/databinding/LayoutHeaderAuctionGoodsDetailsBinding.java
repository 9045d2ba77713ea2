/*
 * Binds the layout_header_auction_goods_details view tree, rooted at a ScrollView, to typed
 * fields. bind looks up 22 child views by id in a fixed order, throws a NullPointerException
 * naming the first missing id, and otherwise passes them all to the constructor. The constructor
 * stores them and also fills tvCode and tvLot itself by calling findViewById on the root. Those
 * two are not checked by bind and hold whatever that search returns. Some fields differ from their
 * ids: tv1, tv2 and tv4 fill text1, text2 and text4, and tv_price_cny, tv_price_eur and
 * tv_price_usd fill tvCny, tvEur and tvUsd.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.aw.auction.R;
import com.youth.banner.Banner;

public final class LayoutHeaderAuctionGoodsDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvAuctionSum;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCny;

  @NonNull
  public final TextView tvEur;

  @NonNull
  public final TextView tvPriceStatue;

  @NonNull
  public final TextView tvUsd;

  /**
   * Not passed in by bind but searched for in the constructor, so a layout without tv_code does
   * not make bind throw.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLot;

  /**
   * Takes the root and then the 22 views in bind's lookup order. The price parameters keep their
   * id-based names, tvPriceCny, tvPriceEur and tvPriceUsd, but are stored in the shorter fields
   * tvCny, tvEur and tvUsd.
   */
  public LayoutHeaderAuctionGoodsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Banner banner, @NonNull CountdownView countdownView, @NonNull ImageView ivDownArrow,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlPrice, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView tvAuctionSum,
      @NonNull TextView tvCharge, @NonNull TextView tvCollect, @NonNull TextView tvCurrent,
      @NonNull TextView tvLimit, @NonNull TextView tvLimitAdd, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPrev, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCny, @NonNull TextView tvPriceEur, @NonNull TextView tvPriceStatue,
      @NonNull TextView tvPriceUsd) {
    this.rootView = rootView;
    this.banner = banner;
    this.countdownView = countdownView;
    this.ivDownArrow = ivDownArrow;
    this.rlCurrent = rlCurrent;
    this.rlPrice = rlPrice;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.tvAuctionSum = tvAuctionSum;
    this.tvCharge = tvCharge;
    this.tvCollect = tvCollect;
    this.tvCurrent = tvCurrent;
    this.tvLimit = tvLimit;
    this.tvLimitAdd = tvLimitAdd;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvPrice = tvPrice;
    this.tvCny = tvPriceCny;
    this.tvEur = tvPriceEur;
    this.tvPriceStatue = tvPriceStatue;
    this.tvUsd = tvPriceUsd;
    // These searches use findViewById on the root, which also checks the root itself, unlike
    // bind's findChildViewById lookups. A missing id yields null here rather than an exception.
    this.tvCode = rootView.findViewById(R.id.tv_code);
    this.tvLot = rootView.findViewById(R.id.tv_lot);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAuctionGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAuctionGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header_auction_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAuctionGoodsDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; on the first miss the block is left and that id is reported.
    int id;
    // For example, if tv_price_statue is absent, the first 20 lookups succeed and id is left as
    // R.id.tv_price_statue. tv_price_usd is never looked up, and the views already found are
    // discarded.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_auction_sum;
      TextView tvAuctionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSum == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_add;
      TextView tvLimitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cny;
      TextView tvPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCny == null) {
        break missingId;
      }

      id = R.id.tv_price_eur;
      TextView tvPriceEur = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEur == null) {
        break missingId;
      }

      id = R.id.tv_price_statue;
      TextView tvPriceStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStatue == null) {
        break missingId;
      }

      id = R.id.tv_price_usd;
      TextView tvPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUsd == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast requires the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new LayoutHeaderAuctionGoodsDetailsBinding((ScrollView) rootView, banner,
          countdownView, ivDownArrow, rlCurrent, rlPrice, text1, text2, text4, tvAuctionSum,
          tvCharge, tvCollect, tvCurrent, tvLimit, tvLimitAdd, tvName, tvNext, tvPrev, tvPrice,
          tvPriceCny, tvPriceEur, tvPriceStatue, tvPriceUsd);
    }
    // The message carries the full resource name from getResourceName, so the missing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

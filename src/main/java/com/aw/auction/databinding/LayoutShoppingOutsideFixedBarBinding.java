/*
 * Binds the shopping outside bar layout under a LinearLayout root. bind looks up two dot views,
 * two FrameLayout containers, two RelativeLayouts and two TextViews by id, in that order, and
 * builds the binding only once all eight exist. The fields are final and set once in the
 * constructor, so a binding keeps the views of a single inflated tree. The first missing id ends
 * bind with a NullPointerException naming it.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class LayoutShoppingOutsideFixedBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * dot1 and dot2 are typed as plain View, so any view class with those ids binds without a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final FrameLayout rankingContainer;

  @NonNull
  public final FrameLayout recommendContainer;

  /**
   * rlShops and rlShopsHome come from rl_shops and rl_shops_home through the constructor's shops
   * and shopsHome parameters.
   */
  @NonNull
  public final RelativeLayout rlShops;

  @NonNull
  public final RelativeLayout rlShopsHome;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView recommendText;

  /**
   * Argument order matters: the two FrameLayouts, the two RelativeLayouts and the two TextViews
   * each share a type, so a swapped pair would compile and bind the wrong views.
   */
  public LayoutShoppingOutsideFixedBarBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull FrameLayout rankingContainer,
      @NonNull FrameLayout recommendContainer, @NonNull RelativeLayout shops,
      @NonNull RelativeLayout shopsHome, @NonNull TextView rankingText,
      @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.rankingContainer = rankingContainer;
    this.recommendContainer = recommendContainer;
    this.rlShops = shops;
    this.rlShopsHome = shopsHome;
    this.rankingText = rankingText;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingOutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingOutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the layout root, which bind needs; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_shopping_outside_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingOutsideFixedBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order; if both tv_ranking and tv_recommend were missing, the error
    // names tv_ranking, because the block breaks on the first failure.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.fl_ranking;
      FrameLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.rl_shops;
      RelativeLayout shops = ViewBindings.findChildViewById(rootView, id);
      if (shops == null) {
        break missingId;
      }

      id = R.id.rl_shops_home;
      RelativeLayout shopsHome = ViewBindings.findChildViewById(rootView, id);
      if (shopsHome == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is another
      // type.
      return new LayoutShoppingOutsideFixedBarBinding((LinearLayout) rootView, dot1, dot2,
          rankingContainer, recommendContainer, shops, shopsHome, rankingText, recommendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

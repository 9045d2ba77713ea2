/*
 * Holds only the root view of the item_collect_shop_goods layout, a SquareRelativeLayout, and
 * looks up no children. Both inflate overloads turn the resource into a view and pass it to bind,
 * which casts it and wraps it; getRoot returns that same view.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aw.auction.R;
import com.aw.auction.widget.SquareRelativeLayout;

import java.util.Objects;

public final class ItemCollectShopGoodsBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return this.rootView;
  }

  public ItemCollectShopGoodsBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemCollectShopGoodsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other class fails here with ClassCastException.
    return new ItemCollectShopGoodsBinding((SquareRelativeLayout) rootView);
  }

  @NonNull
  public static ItemCollectShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_collect_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Holds typed references to the views of the item_order_list layout: a RelativeLayout root with an
 * image view and four text views. Both inflate overloads end in bind, which can also be given a
 * view inflated elsewhere. bind looks up the five children in a fixed order and throws at the
 * first one absent, so a binding returned by bind has no null fields.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RImageView good;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * Four parameters are TextViews, so passing them out of order still compiles but binds the wrong
   * views; bind passes them in lookup order.
   */
  public ItemOrderListBinding(@NonNull RelativeLayout root, @NonNull RImageView good,
      @NonNull TextView describe, @NonNull TextView price, @NonNull TextView state,
      @NonNull TextView title) {
    this.root = root;
    this.good = good;
    this.describe = describe;
    this.price = price;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent, if any, only supplies layout parameters, and attaching
    // depends on attachToParent alone, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that failed: with iv_good, tv_describe and tv_price
    // present but tv_state missing, the message names tv_state.
    missingId: {
      id = R.id.iv_good;
      RImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemOrderListBinding((RelativeLayout) rootView, good, describe, price, state,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

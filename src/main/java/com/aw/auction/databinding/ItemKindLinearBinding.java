/*
 * Holds typed references to the views of the item_kind_linear layout: two image views, four text
 * views and the root LinearLayout. Either inflate overload ends in bind, which also accepts a view
 * inflated elsewhere. bind checks children in a fixed order and throws at the first one absent, so
 * every field of a binding returned by bind is non-null.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class ItemKindLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RImageView image1;

  @NonNull
  public final RImageView image2;

  /**
   * Refers to the same view as root, because bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  public ItemKindLinearBinding(@NonNull LinearLayout root, @NonNull RImageView image1,
      @NonNull RImageView image2, @NonNull LinearLayout layout, @NonNull TextView tv,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView price) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.layout = layout;
    this.tv = tv;
    this.name = name;
    this.number = number;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemKindLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKindLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets suitable layout parameters; it is never
    // attached by this call.
    View root = inflater.inflate(R.layout.item_kind_linear, parent, false);
    // Attaching here requires a non-null parent; with attachToParent true and a null parent,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKindLinearBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so when a check breaks out, id identifies the
    // missing view for the error message; if image1 is found but image2 is not, the message names
    // image2.
    missingId: {
      id = R.id.image1;
      RImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a LinearLayout, before any of the
      // later lookups run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemKindLinearBinding((LinearLayout) rootView, image1, image2, layout, tv, name,
          number, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_kind_grid layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and hand the result to bind, and bind
 * can also wrap a view inflated elsewhere. bind resolves each required child in order, stops at
 * the first one absent and throws with its resource name, so a binding returned by bind has no
 * null fields.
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

public final class ItemKindGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RImageView image;

  /**
   * Same object as root, because bind fills both from rootView.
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

  public ItemKindGridBinding(@NonNull LinearLayout root, @NonNull RImageView image,
      @NonNull LinearLayout layout, @NonNull TextView tv, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView price) {
    this.root = root;
    this.image = image;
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
  public static ItemKindGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKindGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout parameters; a null parent is
    // accepted unless attachToParent is true, because addView would then throw.
    View root = inflater.inflate(R.layout.item_kind_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKindGridBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the resource last assigned, which is the missing view; with
    // imageView and tv found but tv_name absent, the exception names tv_name.
    missingId: {
      id = R.id.imageView;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills the layout field; this cast throws
      // ClassCastException if rootView is not a LinearLayout.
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

      return new ItemKindGridBinding((LinearLayout) rootView, image, layout, tv, name, number,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

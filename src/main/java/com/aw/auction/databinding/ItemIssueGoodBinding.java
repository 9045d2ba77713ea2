/*
 * Holds typed references to the views of the item_issue_good layout. Both inflate overloads
 * inflate the layout and pass it to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each required child in a fixed order and throws at the first one
 * absent, so a binding returned by bind never holds a null child reference.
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

public final class ItemIssueGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RImageView image;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public ItemIssueGoodBinding(@NonNull RelativeLayout root, @NonNull RImageView image,
      @NonNull TextView tv1, @NonNull TextView name, @NonNull TextView price) {
    this.root = root;
    this.image = image;
    this.tv1 = tv1;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIssueGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_issue_good, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueGoodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view: with
    // imageView present but tv_1 absent, the exception message names tv_1.
    missingId: {
      id = R.id.imageView;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemIssueGoodBinding((RelativeLayout) rootView, image, tv1, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

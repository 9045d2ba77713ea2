/*
 * Holds typed references to the views of the item_message_center layout: a FrameLayout root, an
 * inner FrameLayout and two text views. Both inflate overloads finish in bind, which also wraps
 * views inflated elsewhere and throws at the first required child it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView name;

  public ItemMessageCenterBinding(@NonNull FrameLayout root, @NonNull FrameLayout left,
      @NonNull TextView describe, @NonNull TextView name) {
    this.root = root;
    this.left = left;
    this.describe = describe;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout parameters; attaching is left
    // to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break reports the first missing one; with fl_left
    // present and tv_describe missing, the message names tv_describe.
    missingId: {
      id = R.id.fl_left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMessageCenterBinding((FrameLayout) rootView, left, describe, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

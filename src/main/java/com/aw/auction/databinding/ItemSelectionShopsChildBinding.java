/*
 * Binds the child cell of the shop selection list, whose root is a SquareRelativeLayout holding
 * one RImageView. inflate delegates to bind, which returns the binding or throws an exception
 * naming the missing image view.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.SquareRelativeLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemSelectionShopsChildBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final RImageView ivImg;

  /**
   * Both references are stored as passed. bind is the route that checks the image exists and that
   * the root has the right type.
   */
  public ItemSelectionShopsChildBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionShopsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionShopsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but is not attached by the inflater. If attaching is requested,
    // addView does it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selection_shops_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionShopsChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting the root to SquareRelativeLayout fails with ClassCastException if the layout's
      // root is a different class.
      return new ItemSelectionShopsChildBinding((SquareRelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

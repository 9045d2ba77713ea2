/*
 * Binds item_banner, a layout made of a single RImageView, so rootView and image are the same
 * object and bind needs no child lookup; it only checks for null and casts.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final RImageView rootView;

  /**
   * The same instance as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final RImageView image;

  public ItemBannerBinding(@NonNull RImageView rootView, @NonNull RImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView; a non-null view of another type throws a
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RImageView image = (RImageView) rootView;

    return new ItemBannerBinding((RImageView) rootView, image);
  }
}

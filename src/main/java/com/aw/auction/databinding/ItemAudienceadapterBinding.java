/*
 * Binds item_audienceadapter, a RelativeLayout root holding one CustomRoundView, to a holder that
 * exposes that view as headImage. inflate builds the view and bind finds the child by id. bind
 * returns the holder or throws with the resource name of the id it could not find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CustomRoundView;

public final class ItemAudienceadapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id crvheadimage; the field name does not follow that id, so searches by id
   * must use crvheadimage.
   */
  @NonNull
  public final CustomRoundView headImage;

  public ItemAudienceadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audienceadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceadapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.crvheadimage;
      CustomRoundView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the
      // child has already been found.
      return new ItemAudienceadapterBinding((RelativeLayout) rootView, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

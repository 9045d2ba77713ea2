/*
 * Binds item_station_letter_user to a RelativeLayout root holding a head image (RImageView) and a
 * message TextView. inflate creates the view tree without attaching it, optionally adds it to
 * parent, then hands it to bind. bind resolves both children by id and builds the binding only
 * when both exist.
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

public final class ItemStationLetterUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView imgHead;

  @NonNull
  public final TextView tvMessage;

  public ItemStationLetterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView imgHead, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationLetterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root view from a container, and
    // nothing is attached. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationLetterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_letter_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationLetterUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // img_head is checked before tv_message, so when both are missing the exception names
      // img_head.
      id = R.id.img_head;
      RImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with ClassCastException, and only after both lookups have succeeded.
      return new ItemStationLetterUserBinding((RelativeLayout) rootView, imgHead, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

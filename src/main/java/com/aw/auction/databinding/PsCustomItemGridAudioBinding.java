/*
 * Holds final references to the five required children of the audio grid item layout, whose root
 * is a SquareRelativeLayout. Both inflate overloads build the layout detached and pass the root to
 * bind. bind finds btnCheck, iv_mask, ivPicture, tvCheck and tv_duration in that order and builds
 * the holder only if all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PsCustomItemGridAudioBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class found under btnCheck satisfies bind.
   */
  @NonNull
  public final View checkButton;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final MediumBoldTextView checkText;

  @NonNull
  public final MediumBoldTextView durationText;

  public PsCustomItemGridAudioBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View checkButton, @NonNull ImageView maskImage, @NonNull ImageView pictureImage,
      @NonNull MediumBoldTextView checkText, @NonNull MediumBoldTextView durationText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.maskImage = maskImage;
    this.pictureImage = pictureImage;
    this.checkText = checkText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static PsCustomItemGridAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomItemGridAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the layout params
    // derived from parent, while leaving attachment up to attachToParent. If that flag is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.ps_custom_item_grid_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomItemGridAudioBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. With btnCheck and iv_mask present but ivPicture
    // absent, the exception names ivPicture.
    missingId: {
      id = R.id.btnCheck;
      View checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumBoldTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the bound root is not a SquareRelativeLayout.
      return new PsCustomItemGridAudioBinding((SquareRelativeLayout) rootView, checkButton,
          maskImage, pictureImage, checkText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the five required children of the video grid item layout, whose root
 * is a SquareRelativeLayout. The inflate overloads create the layout in detached form and hand its
 * root to bind. bind searches for btnCheck, iv_mask, ivPicture, tvCheck and tv_duration in that
 * sequence and returns a holder only when all are present. The first child it cannot find causes a
 * NullPointerException that names its ID.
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

public final class PsCustomItemGridVideoBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  /**
   * Kept as a plain View, so the btnCheck child may be of any view class.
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

  public PsCustomItemGridVideoBinding(@NonNull SquareRelativeLayout rootView,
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
   * Supplies neither a parent nor attachment, so the root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static PsCustomItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, and only when attachToParent is true.
    // Setting it with a null parent leads to a NullPointerException from addView.
    View root = inflater.inflate(R.layout.ps_custom_item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomItemGridVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits with id still set to the lookup that returned null. For example, when
    // ivPicture and everything before it exist but tvCheck does not, the message names tvCheck.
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

      // The SquareRelativeLayout cast throws a ClassCastException if bind was handed a root of
      // another type.
      return new PsCustomItemGridVideoBinding((SquareRelativeLayout) rootView, checkButton,
          maskImage, pictureImage, checkText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

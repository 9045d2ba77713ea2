/*
 * Holds final references to the five required children of the image grid item layout, rooted in a
 * SquareRelativeLayout. Either inflate overload inflates the layout without attaching it and sends
 * the root to bind. bind resolves btnCheck, ivEditor, ivPicture, tvCheck and tv_media_tag one
 * after another and constructs the holder once all five are found. A missing child stops the walk
 * with a NullPointerException that carries its resource name.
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

public final class PsCustomItemGridImageBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  /**
   * Declared as View rather than a narrower type, so bind puts no class requirement on the
   * btnCheck child.
   */
  @NonNull
  public final View checkButton;

  @NonNull
  public final ImageView editorImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final MediumBoldTextView checkText;

  @NonNull
  public final MediumBoldTextView mediaTagText;

  public PsCustomItemGridImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View checkButton, @NonNull ImageView editorImage, @NonNull ImageView pictureImage,
      @NonNull MediumBoldTextView checkText, @NonNull MediumBoldTextView mediaTagText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.editorImage = editorImage;
    this.pictureImage = pictureImage;
    this.checkText = checkText;
    this.mediaTagText = mediaTagText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the caller gets a standalone root that has no parent
   * layout params.
   */
  @NonNull
  public static PsCustomItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; it is added only when attachToParent is true,
    // and a null parent in that case makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ps_custom_item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomItemGridImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break reports the right child. If btnCheck is
    // found but ivEditor is not, the thrown message names ivEditor.
    missingId: {
      id = R.id.btnCheck;
      View checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView editorImage = ViewBindings.findChildViewById(rootView, id);
      if (editorImage == null) {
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

      id = R.id.tv_media_tag;
      MediumBoldTextView mediaTagText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTagText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is any type other than SquareRelativeLayout.
      return new PsCustomItemGridImageBinding((SquareRelativeLayout) rootView, checkButton,
          editorImage, pictureImage, checkText, mediaTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom navigation bar layout by inflating it into a container the caller supplies,
 * then binding that container itself, so getRoot returns the parent that was passed in. bind looks
 * up the cb_original check box and the ps_tv_editor and ps_tv_preview text views in that order. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import java.util.Objects;

public final class PsCustomBottomNavBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox originalCheckBox;

  @NonNull
  public final MediumBoldTextView editorText;

  @NonNull
  public final MediumBoldTextView previewText;

  public PsCustomBottomNavBarBinding(@NonNull View rootView,
      @NonNull CheckBox originalCheckBox, @NonNull MediumBoldTextView editorText,
      @NonNull MediumBoldTextView previewText) {
    this.rootView = rootView;
    this.originalCheckBox = originalCheckBox;
    this.editorText = editorText;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once, with a NullPointerException whose message is "parent",
    // before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the inflated content to
    // parent. That is why parent, rather than a newly returned view, is bound next.
    inflater.inflate(R.layout.ps_custom_bottom_nav_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCustomBottomNavBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox originalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (originalCheckBox == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView editorText = ViewBindings.findChildViewById(rootView, id);
      if (editorText == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      return new PsCustomBottomNavBarBinding(rootView, originalCheckBox, editorText, previewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the complete-selection layout by inflating it into a container the caller supplies and
 * treating that container as the root, so getRoot returns the parent passed to inflate. bind finds
 * the ps_tv_complete and ps_tv_select_num text views in that order. It throws, naming the first
 * missing ID.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import java.util.Objects;

public final class PsCustomCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediumBoldTextView completeText;

  @NonNull
  public final MediumBoldTextView selectNumText;

  public PsCustomCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView completeText, @NonNull MediumBoldTextView selectNumText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.selectNumText = selectNumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent". This
    // layout is only ever bound through an existing container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ps_custom_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If ps_tv_complete exists but ps_tv_select_num does not, id holds ps_tv_select_num when the
    // block is left, so the exception names that ID.
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView selectNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectNumText == null) {
        break missingId;
      }

      return new PsCustomCompleteSelectedLayoutBinding(rootView, completeText, selectNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

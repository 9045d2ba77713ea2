/*
 * Holds the three required views of a layout with a LinearLayout root: a back ImageView and two
 * TextViews. Both inflate overloads inflate R.layout.activity_appointment and hand the result to
 * bind. bind looks each view up by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_appointment.
 */
public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvCompany;

  private ActivityAppointmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvPreview, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPreview = tvPreview;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so it returns the layout's own root rather than the parent.
    // The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was missing.
    // For example, if iv_back is found and tv_preview is not, id is R.id.tv_preview.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in has a root other than a
      // LinearLayout.
      return new ActivityAppointmentBinding((LinearLayout) rootView, ivBack, tvPreview, tvCompany);
    }
    // getResourceName yields the "package:id/name" form, so the message ends like
    // ":id/tv_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

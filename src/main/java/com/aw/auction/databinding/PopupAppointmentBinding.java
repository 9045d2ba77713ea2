/*
 * Binds the appointment popup layout: inflate builds it under an optional parent, and bind finds
 * the single tv_name TextView below the LinearLayout root, throwing a NullPointerException with
 * the id's name if it is absent.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class PopupAppointmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  public PopupAppointmentBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PopupAppointmentBinding((LinearLayout) rootView, name);
    }
    // Reached only through the break, with id still R.id.tv_name; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

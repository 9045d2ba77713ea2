/*
 * Binds item_appointment_time, a layout made of a single TextView, so the root and its one named
 * view are the same object. bind does no child lookup; it only checks for null and casts.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aw.auction.R;

public final class ItemAppointmentTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same instance as rootView, so writes through either field reach one view.
   */
  @NonNull
  public final TextView text;

  public ItemAppointmentTimeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTimeBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A non-null view that is not a TextView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new ItemAppointmentTimeBinding((TextView) rootView, text);
  }
}

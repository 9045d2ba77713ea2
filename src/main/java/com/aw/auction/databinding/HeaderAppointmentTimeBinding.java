/*
 * Binds the header_appointment_time layout, whose root is a LinearLayout, to typed references for
 * its three RecyclerViews, three plain Views and one TextView. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up every child by id and builds the holder only when all seven are
 * found. After that the instance just keeps these references, and getRoot returns the
 * LinearLayout.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class HeaderAppointmentTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAm;

  @NonNull
  public final RecyclerView rvNoon;

  @NonNull
  public final RecyclerView rvPm;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final View vAm;

  @NonNull
  public final View vNoon;

  @NonNull
  public final View vPm;

  public HeaderAppointmentTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAm,
      @NonNull RecyclerView rvNoon, @NonNull RecyclerView rvPm, @NonNull TextView tvAffirm,
      @NonNull View vAm, @NonNull View vNoon, @NonNull View vPm) {
    this.rootView = rootView;
    this.rvAm = rvAm;
    this.rvNoon = rvNoon;
    this.rvPm = rvPm;
    this.tvAffirm = tvAffirm;
    this.vAm = vAm;
    this.vNoon = vNoon;
    this.vPm = vPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always false here and is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAppointmentTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below, so only the
    // first missing id in this order is reported. With rv_am present and rv_noon absent, id is
    // still R.id.rv_noon when the block exits.
    missingId: {
      id = R.id.rv_am;
      RecyclerView rvAm = ViewBindings.findChildViewById(rootView, id);
      if (rvAm == null) {
        break missingId;
      }

      id = R.id.rv_noon;
      RecyclerView rvNoon = ViewBindings.findChildViewById(rootView, id);
      if (rvNoon == null) {
        break missingId;
      }

      id = R.id.rv_pm;
      RecyclerView rvPm = ViewBindings.findChildViewById(rootView, id);
      if (rvPm == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.v_am;
      View vAm = ViewBindings.findChildViewById(rootView, id);
      if (vAm == null) {
        break missingId;
      }

      id = R.id.v_noon;
      View vNoon = ViewBindings.findChildViewById(rootView, id);
      if (vNoon == null) {
        break missingId;
      }

      id = R.id.v_pm;
      View vPm = ViewBindings.findChildViewById(rootView, id);
      if (vPm == null) {
        break missingId;
      }

      return new HeaderAppointmentTimeBinding((LinearLayout) rootView, rvAm, rvNoon, rvPm, tvAffirm,
          vAm, vNoon, vPm);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

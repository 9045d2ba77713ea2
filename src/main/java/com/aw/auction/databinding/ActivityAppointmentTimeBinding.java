/*
 * Holds the eight required views of a layout with a LinearLayout root: two RelativeLayouts, an
 * ImageView, two TextViews, a CalendarLayout, a CalendarView and a RecyclerView. inflate turns
 * R.layout.activity_appointment_time into a view tree and passes it to bind. bind resolves the
 * views in declaration order and throws a NullPointerException for the first id it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Binds activity_appointment_time.
 */
public final class ActivityAppointmentTimeBinding implements ViewBinding {
  /**
   * The layout's root itself, reachable only through getRoot; the eight public fields are found
   * below it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvExpand,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rlDate = rlDate;
    this.tvExpand = tvExpand;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_appointment_time, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater; a null parent with attachToParent true
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and reaches the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. With both rl_date and
      // calendarView missing, the message names rl_date, because it is checked first.
      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // The generic result is cast to CalendarLayout on assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking to the label.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every field is non-null at this point; the root cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAppointmentTimeBinding((LinearLayout) rootView, rlTop, ivBack, tvTitle,
          rlDate, tvExpand, calendarLayout, calendarView, recyclerView);
    }
    // The id is turned into its "package:id/name" resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

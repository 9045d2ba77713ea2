/*
 * Holds final references to the six required children of the selector fragment layout: the title
 * and bottom bars, the complete-select view, a RecyclerPreloadView and two text views. The inflate
 * overloads build the layout detached and hand its root to bind. bind finds each child by ID in a
 * fixed order and then calls the constructor. The first absent ID aborts with a
 * NullPointerException that names it.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CustomBottomNavBar;
import com.aw.auction.widget.CustomCompleteSelectView;
import com.aw.auction.widget.CustomTitleBar;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class PsCustomFragmentSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomNavBar bottomNavBar;

  @NonNull
  public final CustomCompleteSelectView completeSelectView;

  @NonNull
  public final TextView currentDateTimeText;

  @NonNull
  public final MediumBoldTextView emptyDataText;

  @NonNull
  public final RecyclerPreloadView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameter order differs from field order here: recyclerView and titleBar come before
   * currentDateTimeText and emptyDataText. bind passes them in exactly this order, so a new field
   * has to be matched in both places.
   */
  public PsCustomFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomNavBar bottomNavBar,
      @NonNull CustomCompleteSelectView completeSelectView,
      @NonNull RecyclerPreloadView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView currentDateTimeText, @NonNull MediumBoldTextView emptyDataText) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.completeSelectView = completeSelectView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.currentDateTimeText = currentDateTimeText;
    this.emptyDataText = emptyDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root stands alone until the caller places
   * it.
   */
  @NonNull
  public static PsCustomFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. If that flag is
    // set and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ps_custom_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomFragmentSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order bottom_nar_bar, ps_complete_select, recycler, title_bar,
    // tv_current_data_time, tv_data_empty. If the first four exist but tv_current_data_time does
    // not, id holds that ID at the break and the message names it.
    missingId: {
      id = R.id.bottom_nar_bar;
      CustomBottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView completeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      TextView currentDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the bound root is a ConstraintLayout.
      return new PsCustomFragmentSelectorBinding((ConstraintLayout) rootView, bottomNavBar,
          completeSelectView, recyclerView, titleBar, currentDateTimeText, emptyDataText);
    }
    // This point is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the seven required children of the preview fragment layout, including
 * its title bar, bottom bar, MagicalView and complete-select view. The inflate overloads build the
 * layout with its root detached and pass it to bind. bind looks up each child by ID in a fixed
 * order and wraps them in a new holder; on the first absent ID it throws a NullPointerException
 * naming that ID. Callers use the fields directly, and nothing changes after construction.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CustomCompleteSelectView;
import com.aw.auction.widget.CustomPreviewBottomNavBar;
import com.aw.auction.widget.CustomPreviewTitleBar;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsCustomFragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomPreviewBottomNavBar bottomNavBar;

  @NonNull
  public final MagicalView magicalView;

  @NonNull
  public final CustomCompleteSelectView completeSelectView;

  @NonNull
  public final MediumBoldTextView selectedText;

  @NonNull
  public final MediumBoldTextView selectedWordText;

  /**
   * Typed as a plain View, so bind accepts any view class found under select_click_area.
   */
  @NonNull
  public final View selectClickArea;

  @NonNull
  public final CustomPreviewTitleBar titleBar;

  public PsCustomFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPreviewBottomNavBar bottomNavBar, @NonNull MagicalView magicalView,
      @NonNull CustomCompleteSelectView completeSelectView,
      @NonNull MediumBoldTextView selectedText, @NonNull MediumBoldTextView selectedWordText,
      @NonNull View selectClickArea, @NonNull CustomPreviewTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.magicalView = magicalView;
    this.completeSelectView = completeSelectView;
    this.selectedText = selectedText;
    this.selectedWordText = selectedWordText;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only when asked. Passing parent still lets
    // it supply layout params. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ps_custom_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_nar_bar, magical, ps_complete_select, ps_tv_selected,
    // ps_tv_selected_word, select_click_area, title_bar. A break leaves id on the first one not
    // found; for example, it is magical when only bottom_nar_bar exists.
    missingId: {
      id = R.id.bottom_nar_bar;
      CustomPreviewBottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magicalView = ViewBindings.findChildViewById(rootView, id);
      if (magicalView == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView completeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectView == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView selectedWordText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWordText == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomPreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException when the bound root is some other
      // type.
      return new PsCustomFragmentPreviewBinding((ConstraintLayout) rootView, bottomNavBar,
          magicalView, completeSelectView, selectedText, selectedWordText, selectClickArea,
          titleBar);
    }
    // getResourceName turns the ID that failed into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds eight views of the activity_search layout: an ImageView, an EditText, two TextViews, a
 * RelativeLayout, a LinearLayout and two LabelsView instances. inflate and bind share one path:
 * the layout root is inflated detached and optionally added to a parent. Each child is then looked
 * up by id in declaration order, so a returned binding holds all eight views non-null.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.donkingliang.labels.LabelsView;

/**
 * Binds activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvDelete;

  /**
   * lvHistory and labelsView share the LabelsView type but come from different ids, lv_history and
   * labelsView, so passing them to the constructor in swapped order would still compile and bind
   * each field to the other view.
   */
  @NonNull
  public final LabelsView lvHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LabelsView labelsView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull RelativeLayout rlHistory,
      @NonNull TextView tvDelete, @NonNull LabelsView lvHistory, @NonNull LinearLayout llHot,
      @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.rlHistory = rlHistory;
    this.tvDelete = tvDelete;
    this.lvHistory = lvHistory;
    this.llHot = llHot;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which is what
    // bind expects. When attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block, id
    // still holds the failed id. With rl_history absent, the first three lookups pass and id is
    // R.id.rl_history. The last four lookups are never tried, and the exception names rl_history.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.lv_history;
      LabelsView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, ivBack, etSearch, tvSearch,
          rlHistory, tvDelete, lvHistory, llHot, labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

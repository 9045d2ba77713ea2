/*
 * Wraps the activity_issue layout so callers reach its eight views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each required view by id, throws if any is absent, and otherwise stores them
 * all at once. getRoot returns that same LinearLayout root.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_issue.
 */
public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvGoGood;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvDelete;

  private ActivityIssueBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull TextView tvSort,
      @NonNull TextView tvGoGood, @NonNull LinearLayout llGood, @NonNull TextView tvGoodName,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.tvSort = tvSort;
    this.tvGoGood = tvGoGood;
    this.llGood = llGood;
    this.tvGoodName = tvGoodName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching is left to the
    // step below, so the View returned here is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out it still holds the id of the view that
    // was missing.
    int id;
    // Any null lookup breaks to the error path below, and the return runs only when all eight
    // views are found. Checks go in field order and stop at the first miss: if title_bar is found
    // but edit_text is not, id stays R.id.edit_text and the message names that resource.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_go_good;
      TextView tvGoGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGood == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityIssueBinding((LinearLayout) rootView, titleBar, editText, recyclerView,
          tvSort, tvGoGood, llGood, tvGoodName, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_special layout: a back ImageView, an EditText, a TextView, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the five children by ID, fails on the first one it cannot find, and
 * builds an immutable binding from the rest.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_special.
 */
public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText editText;

  /**
   * Bound from R.id.tv_filtrate.
   */
  @NonNull
  public final TextView filtrateText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull EditText editText, @NonNull TextView filtrateText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.editText = editText;
    this.filtrateText = filtrateText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind then casts. A
    // true attachToParent adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the view that was not found.
    // The order here decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView filtrateText = ViewBindings.findChildViewById(rootView, id);
      if (filtrateText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById is generic, so the assignment casts the found view. A view with this ID
      // that is not a SmartRefreshLayout fails with ClassCastException rather than a null result.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out. A root that is not a LinearLayout
      // fails this cast.
      return new ActivitySpecialBinding((LinearLayout) rootView, backImage, editText, filtrateText,
          smartRefreshLayout, recyclerView);
    }
    // The resource name, for example "<package>:id/edit_text", makes the exception message point
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

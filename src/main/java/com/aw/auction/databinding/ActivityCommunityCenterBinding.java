/*
 * Holds seven required views of a layout with a RelativeLayout root: a SmartRefreshLayout, a
 * RecyclerView, a RelativeLayout, an ImageView, two TextViews and a plain View. inflate builds
 * R.layout.activity_community_center and passes it to bind. bind resolves the views in declaration
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_community_center.
 */
public final class ActivityCommunityCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView name;

  /**
   * Declared as a plain View, so any view kind with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pre;

  private ActivityCommunityCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topLayout, @NonNull ImageView back, @NonNull TextView name,
      @NonNull View line, @NonNull TextView pre) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.back = back;
    this.name = name;
    this.line = line;
    this.pre = pre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_community_center, parent, false);
    if (attachToParent) {
      // Attaching is explicit; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the throw after the block names the view that broke out. If
    // refreshLayout and pre are both missing, refreshLayout is reported because it is checked
    // first.
    missingId: {
      id = R.id.refreshLayout;
      // The generic result is cast on assignment, so a view with this id that is not a
      // SmartRefreshLayout throws ClassCastException rather than breaking to the label.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityCommunityCenterBinding((RelativeLayout) rootView, refreshLayout,
          recyclerView, topLayout, back, name, line, pre);
    }
    // Resolves the failed id to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

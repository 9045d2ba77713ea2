/*
 * Binds fragment_recommend, whose root is a DrawerLayout holding a refresh container, two
 * RecyclerViews and a close image. Inflation forwards the root to bind, which takes the drawer
 * straight from the root and then looks up the other four views in order. The first missing ID
 * aborts with an exception naming it. Only bind calls the private constructor, so a returned
 * binding always has every view.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_recommend; the DrawerLayout root is also the drawer field.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * rootView and drawer below refer to the same object; getRoot returns this one.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Set from the root cast, not from an ID lookup, so it can never cause the missing-ID error.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMore;

  private FragmentRecommendBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMore) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.ivClose = ivClose;
    this.rvMore = rvMore;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so the drawer is
      // taken by casting the root; a root that is not a DrawerLayout throws ClassCastException
      // here, before any lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // From here id tracks the current lookup; a break reports the first of smartRefreshLayout,
      // recyclerView, iv_close and rv_more that is missing.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as drawer.
      return new FragmentRecommendBinding((DrawerLayout) rootView, drawer, smartRefreshLayout,
          recyclerView, ivClose, rvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

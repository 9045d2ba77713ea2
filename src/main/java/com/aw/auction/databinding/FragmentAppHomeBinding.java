/*
 * Provides typed access to the fragment_app_home layout, whose root is a DrawerLayout that also
 * fills the drawerLayout field. inflate creates the view unattached, adds it to parent only on
 * request, and hands it to bind. bind casts the root first, then looks up ten descendants in a
 * fixed order. The first absent id ends the search and is reported by name in a
 * NullPointerException. Fields are final and are set once by the constructor.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aw.auction.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentAppHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout as rootView, since both come from the root passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the root and children as passed without checking them; bind is the path that
   * guarantees they come from one tree.
   */
  public FragmentAppHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAudio,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlDrawer, @NonNull RecyclerView rvMenu,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.llMenu = llMenu;
    this.llRight = llRight;
    this.rlDrawer = rlDrawer;
    this.rvMenu = rvMenu;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so the method binds the
    // layout root and not parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_app_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a DrawerLayout fails with a
      // ClassCastException before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_drawer;
      RelativeLayout rlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      // If the view under slidingTabLayout is of another class, this assignment throws a
      // ClassCastException, because the generic lookup does not check the type itself.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is cast again for the root field,
      // giving the same object as drawerLayout.
      return new FragmentAppHomeBinding((DrawerLayout) rootView, drawerLayout, ivAudio, ivClose,
          ivMenu, ivSearch, llMenu, llRight, rlDrawer, rvMenu, slidingTabLayout, viewPager);
    }
    // If rv_menu were absent, id would still hold R.id.rv_menu here, and the message would end
    // with its package:id/rv_menu resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

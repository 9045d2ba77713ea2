/*
 * Resolves the two views of fragment_collect, a SlidingTabLayout and a ViewPager, from an inflated
 * root and keeps them in final fields. The inflate overloads create the tree and hand it to bind;
 * bind looks up the tab layout first, then the pager. Nothing here connects the two views to each
 * other; the binding only locates them.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aw.auction.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds fragment_collect: tab strip over its pager.
 */
public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ViewPager vpCollect;

  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout sTab,
      @NonNull ViewPager vpCollect) {
    this.rootView = rootView;
    this.sTab = sTab;
    this.vpCollect = vpCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent, when given, only supplies layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if s_tab is absent the error names s_tab and vp_collect is
    // never searched.
    missingId: {
      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.vp_collect;
      ViewPager vpCollect = ViewBindings.findChildViewById(rootView, id);
      if (vpCollect == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentCollectBinding((LinearLayout) rootView, sTab, vpCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

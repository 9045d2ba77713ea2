/*
 * Binds a layout whose root is itself a CommonTabLayout, so there are no child lookups: bind only
 * checks for null and casts, and rootView and tabLayout end up as the same object.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aw.auction.R;
import com.flyco.tablayout.CommonTabLayout;

public final class LayoutShopHomeInsideFixedBarBinding implements ViewBinding {
  @NonNull
  public final CommonTabLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  public LayoutShopHomeInsideFixedBarBinding(@NonNull CommonTabLayout rootView,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CommonTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHomeInsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHomeInsideFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_home_inside_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHomeInsideFixedBarBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what makes a null root fail here instead of
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabLayout is the root cast again, and a root of any other type throws ClassCastException.
    CommonTabLayout tabLayout = (CommonTabLayout) rootView;

    return new LayoutShopHomeInsideFixedBarBinding((CommonTabLayout) rootView, tabLayout);
  }
}

/*
 * Binds the activity_main layout, giving typed access to its ViewPager and CommonTabLayout under a
 * LinearLayout root. inflate creates the view tree, and bind looks up both views in order. The
 * binding is returned only if both exist; otherwise bind throws with the name of the first missing
 * id.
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
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
      @NonNull CommonTabLayout commonTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.commonTabLayout = commonTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id left on that view. If viewPager is found
    // but commonTabLayout is not, the message names R.id.commonTabLayout.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, viewPager, commonTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

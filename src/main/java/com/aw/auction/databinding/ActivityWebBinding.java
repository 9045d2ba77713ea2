/*
 * Gives typed access to the activity_web layout. bind requires only one child, a CommonTabLayout
 * from the flyco tablayout library, and exposes it next to the LinearLayout root. The inflate
 * overloads create the tree and pass its root to bind.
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

import com.aw.auction.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds activity_web: the fragment container fl_content and the four-tab bar below it.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.commonTabLayout. It is the only child this binding exposes, so any other view
   * in the layout must be reached through getRoot.
   */
  @NonNull
  public final CommonTabLayout commonTabLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it stays the returned view. attachToParent true adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.commonTabLayout when the break is taken.
    missingId: {
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, commonTabLayout);
    }
    // The message names the missing view as "<package>:id/commonTabLayout" rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

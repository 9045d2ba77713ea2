/*
 * Binds fragment_shopping, a LinearLayout root holding a left frame, a search text, a message
 * icon, an included header, a segment tab layout and a ViewPager2. inflate builds the tree and
 * calls bind, which resolves the children one by one in declaration order. The header is found as
 * a plain View and then bound in turn by its own binding class, which nests one binding inside
 * this one. Any missing id stops the lookup and is reported by its resource name.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds fragment_shopping; header is the included layout_shopping_outside_fixed_bar.
 */
public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LayoutShoppingOutsideFixedBarBinding header;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShoppingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull TextView tvSearch, @NonNull ImageView ivMessage,
      @NonNull LayoutShoppingOutsideFixedBarBinding header, @NonNull SegmentTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.tvSearch = tvSearch;
    this.ivMessage = ivMessage;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards when requested, so the
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_left, tv_search, iv_message, header, tabLayout, viewPager. The
    // first one that returns null fixes the id used in the error.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because its contents are resolved by a separate
      // binding, not here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout and viewPager are searched, so any failure inside
      // the header surfaces ahead of a missing tab or pager.
      LayoutShoppingOutsideFixedBarBinding binding_header = LayoutShoppingOutsideFixedBarBinding.bind(header);

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The nested header binding is stored as-is,
      // and its own views are reached through that field.
      return new FragmentShoppingBinding((LinearLayout) rootView, flLeft, tvSearch, ivMessage,
          binding_header, tabLayout, viewPager);
    }
    // For example, if viewPager is absent, all five earlier lookups succeed and the message names
    // R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

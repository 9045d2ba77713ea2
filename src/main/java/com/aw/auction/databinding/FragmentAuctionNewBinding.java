/*
 * Gives typed access to the fragment_auction_new layout: two ImageViews and a ViewPager2 under a
 * LinearLayout root. Inflation passes the root to bind. bind finds the three children by ID in
 * order, throws on the first missing one, and otherwise builds a binding whose final fields stay
 * fixed.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;

/**
 * Binds fragment_auction_new.
 */
public final class FragmentAuctionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAuctionNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivMessage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivMessage = ivMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout's top view. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_auction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break carries the missing ID to the error code.
    // With iv_search absent, iv_message and viewPager are never searched.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found. A root that is not a LinearLayout fails the cast.
      return new FragmentAuctionNewBinding((LinearLayout) rootView, ivSearch, ivMessage, viewPager);
    }
    // getResourceName gives "<package>:id/name", for example ending in id/iv_message, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

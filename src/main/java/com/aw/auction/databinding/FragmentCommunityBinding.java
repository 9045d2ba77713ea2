/*
 * Binds the fragment_community layout: a LinearLayout root holding two ImageViews, a plain View, a
 * SlidingTabLayout, three TextViews and a ViewPager2. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by id, in order, and builds the binding only when all
 * eight are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. Fields are set once in the constructor and are final.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView addSortText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from the field names for three views: messageIcon is stored in
   * ivMessage, addText in tvAdd and searchText in tvSearch.
   */
  public FragmentCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageIcon, @NonNull ImageView searchIcon, @NonNull View divider,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView addText,
      @NonNull TextView addSortText, @NonNull TextView searchText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivMessage = messageIcon;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAdd = addText;
    this.addSortText = addSortText;
    this.tvSearch = searchText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. When
    // attachToParent is true the root is added to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The view with id line is kept as a plain View in the divider field, so no widget-specific
      // type is required of it.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_add_sort;
      TextView addSortText = ViewBindings.findChildViewById(rootView, id);
      if (addSortText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, and only after all child lookups have passed.
      return new FragmentCommunityBinding((LinearLayout) rootView, messageIcon, searchIcon, divider,
          slidingTabLayout, addText, addSortText, searchText, viewPager);
    }
    // getResourceName turns the numeric id left by the last break into its full resource name for
    // the message. For example, a missing tv_search yields a name ending in tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_auction layout. It exposes a TextView, a ViewPager2 and a
 * nested binding for the header, built by handing the header's view to
 * LayoutHeaderAuctionBinding.bind. The inflate overloads build the tree and call bind. bind
 * resolves the children in order and throws on the first missing one. The nested binding is
 * created inside the same bind call, so its own lookups run before the ViewPager2 is searched.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;

/**
 * Binds fragment_auction; header is the included layout_header_auction.
 */
public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds a binding object, not a view. The header's views are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderAuctionBinding header;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAuctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearch,
      @NonNull LayoutHeaderAuctionBinding header, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. attachToParent true adds it
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The header is first found as a plain View, so only its presence is checked here. Its own
      // children are checked by the nested bind call.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only when the header exists. Whatever LayoutHeaderAuctionBinding.bind does with a bad
      // header happens before viewPager is looked up.
      LayoutHeaderAuctionBinding binding_header = LayoutHeaderAuctionBinding.bind(header);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached when tv_search, the header and viewPager were all found. The root must be a
      // LinearLayout.
      return new FragmentAuctionBinding((LinearLayout) rootView, tvSearch, binding_header,
          viewPager);
    }
    // id still holds the last ID searched, so the message names the missing view, for example
    // "<package>:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_dynamic layout: a LinearLayout root with two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. bind looks up the seven children by id in a fixed order
 * and constructs the binding only once all are found. Otherwise it reports the first missing id
 * through a NullPointerException. Unlike the collect-user and kind bindings, the
 * SmartRefreshLayout here is a child found by id rather than the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the child with id smartRefreshLayout, not from the root, so it is a distinct object
   * from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Bound from the view with id tv_pre.
   */
  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView searchText;

  /**
   * The addText parameter is stored in the tvAdd field; the other parameters map to fields of the
   * same name.
   */
  public FragmentDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageIcon,
      @NonNull ImageView searchIcon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView addText,
      @NonNull TextView prevText, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.searchIcon = searchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = addText;
    this.prevText = prevText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here and attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of the block with id set to that lookup's id,
    // skipping the remaining lookups.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView prevText = ViewBindings.findChildViewById(rootView, id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new FragmentDynamicBinding((LinearLayout) rootView, messageIcon, searchIcon,
          recyclerView, refreshLayout, addText, prevText, searchText);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

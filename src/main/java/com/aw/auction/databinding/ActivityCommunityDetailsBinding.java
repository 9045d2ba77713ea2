/*
 * Wraps the inflated activity_community_details tree, holding typed references to its
 * RelativeLayout root and nine child views so callers need no repeated lookups. Both inflate
 * overloads turn the layout into views and hand the root to bind, which is the only caller of the
 * private constructor; bind also accepts a tree inflated elsewhere. bind resolves each child by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. All fields are final, so a binding keeps pointing at the same views for its whole
 * lifetime.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_community_details; every field is named apart
 * from its id (back = iv_back, head = iv_head, praise = tv_praise, ...).
 */
public final class ActivityCommunityDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; callers reach it only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView collect;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCommunityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView head, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView attention, @NonNull TextView comment, @NonNull TextView praise,
      @NonNull TextView collect, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.name = name;
    this.time = time;
    this.attention = attention;
    this.comment = comment;
    this.praise = praise;
    this.collect = collect;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached with no parent-derived
   * LayoutParams; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the returned
    // View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_community_details, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout containing all nine ids; the cast near the end
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityCommunityDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left early, the code after
    // the block reports exactly that id.
    int id;
    missingId: {
      // Lookups run in this order and search only rootView's descendants; if iv_back and tv_time
      // were both missing, only iv_back would be named.
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCommunityDetailsBinding((RelativeLayout) rootView, back, head, name, time,
          attention, comment, praise, collect, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds two required views of a LinearLayout-rooted layout: an ImageView and a RecyclerView. Both
 * inflate overloads end in bind. bind finds iv_back and then recyclerView, and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_comment_revert; back is iv_back.
 */
public final class ActivityCommentRevertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCommentRevertBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentRevertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentRevertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.activity_comment_revert, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentRevertBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed, since each step assigns id
    // first.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityCommentRevertBinding((LinearLayout) rootView, back, recyclerView);
    }
    // Uses the failed id's resource name, e.g. one ending ":id/recyclerView", in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

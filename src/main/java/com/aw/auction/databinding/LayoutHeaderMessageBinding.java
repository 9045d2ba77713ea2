/*
 * Binds the layout_header_message view tree: three LinearLayout children and three TextView
 * children under a LinearLayout root. bind finds each by id in a fixed order, containers first. It
 * either returns a binding holding all six or throws a NullPointerException naming the first
 * missing id. inflate only inflates the layout and hands its root to bind.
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

import com.aw.auction.R;

public final class LayoutHeaderMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFavour;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFans;

  public LayoutHeaderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFans, @NonNull LinearLayout llFavour,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llFans = llFans;
    this.llFavour = llFavour;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; on the first miss the block is left and that id is reported.
    int id;
    // For example, if ll_fans is missing, ll_comment is found and id is left as R.id.ll_fans. The
    // four later lookups never run.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_favour;
      LinearLayout llFavour = ViewBindings.findChildViewById(rootView, id);
      if (llFavour == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // Only reached with all six views found. Casting rootView requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new LayoutHeaderMessageBinding((LinearLayout) rootView, llComment, llFans, llFavour,
          tvCollect, tvComment, tvFans);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

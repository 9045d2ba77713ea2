/*
 * Binds item_video_custom_layout, whose RelativeLayout root holds an error placeholder TextView
 * and an ExoPlayer PlayerControlView. bind finds the two children by id in that order, then reuses
 * the root view as container, so rootView and container end up as the same object. A missing child
 * leads to a NullPointerException that names its resource. A root that is not a RelativeLayout
 * fails with ClassCastException.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ItemVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView errorPlaceHolder;

  @NonNull
  public final PlayerControlView playerControlView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemVideoCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorPlaceHolder, @NonNull PlayerControlView playerControlView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.errorPlaceHolder = errorPlaceHolder;
    this.playerControlView = playerControlView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below. Inflating with attachToRoot
    // true would return parent instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorPlaceHolder;
      TextView errorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      // Runs after both lookups, so missing children are reported before a wrong root type is
      // detected.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemVideoCustomLayoutBinding((RelativeLayout) rootView, errorPlaceHolder,
          playerControlView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

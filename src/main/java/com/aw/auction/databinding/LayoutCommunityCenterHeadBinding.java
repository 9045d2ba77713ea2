/*
 * Binds the layout_community_center_head tree to typed fields: a RelativeLayout root, a background
 * ImageView, an RImageView head image and seven TextViews. The inflate overloads create the tree
 * and pass it to bind, and bind can also wrap a view inflated elsewhere. bind checks the nine
 * children in declaration order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing resource. The binding only holds
 * references and sets no text or images, so filling the views is left to its callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class LayoutCommunityCenterHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final TextView tvAddAttention;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalitySignature;

  /**
   * The constructor stores the views as given, without checks; bind is the path that guarantees
   * they are non-null.
   */
  public LayoutCommunityCenterHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull RImageView ivHead,
      @NonNull TextView tvAddAttention, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionNumber, @NonNull TextView tvFans,
      @NonNull TextView tvFansNumber, @NonNull TextView tvName,
      @NonNull TextView tvPersonalitySignature) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.tvAddAttention = tvAddAttention;
    this.tvAttention = tvAttention;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvName = tvName;
    this.tvPersonalitySignature = tvPersonalitySignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached header: no parent is used for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root. Adding it to parent is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_center_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityCenterHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The nine lookups run in field order, and later ids are not searched once one fails. So
      // fixing one missing view can reveal the next missing one on the following run.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_add_attention;
      TextView tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personality_signature;
      TextView tvPersonalitySignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalitySignature == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a non-RelativeLayout root surfaces
      // as ClassCastException only when every child exists.
      return new LayoutCommunityCenterHeadBinding((RelativeLayout) rootView, ivBackground, ivHead,
          tvAddAttention, tvAttention, tvAttentionNumber, tvFans, tvFansNumber, tvName,
          tvPersonalitySignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

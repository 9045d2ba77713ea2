/*
 * Collects the fourteen child views of the item_dynamic_text_image layout under a LinearLayout
 * root, including a NineGridImageView and an ExpandableTextView for the content. inflate creates
 * the tree from the resource, may add it to a parent and calls bind. bind tries each ID in a fixed
 * order and stops at the first one with no view, throwing with that ID's resource name. When all
 * are found, it casts the root and returns the binding. Every field is set once in the constructor
 * and never changes.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.ruffian.library.widget.RImageView;

public final class ItemDynamicTextImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  /**
   * The one view here beyond the thirteen fields that match ItemDynamicTextBinding in name and
   * type.
   */
  @NonNull
  public final NineGridImageView nineGridImageView;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranspond;

  public ItemDynamicTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView imageView, @NonNull RImageView ivHead, @NonNull ImageView ivMore,
      @NonNull NineGridImageView nineGridImageView, @NonNull RelativeLayout rlGood,
      @NonNull TextView tvAttention, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvGoodName, @NonNull TextView tvName,
      @NonNull TextView tvPraise, @NonNull TextView tvTime, @NonNull TextView tvTranspond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.nineGridImageView = nineGridImageView;
    this.rlGood = rlGood;
    this.tvAttention = tvAttention;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGoodName = tvGoodName;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.tvTranspond = tvTranspond;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; the inflater gets false, so parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.item_dynamic_text_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextImageBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can read the ID that was current when a lookup failed.
    int id;
    // A failed lookup leaves the block through break, and success leaves it through the return.
    // For example, if the first three lookups succeed and nineGridImageView is missing, id is
    // R.id.nineGridImageView on exit and the ten later IDs are never checked.
    missingId: {
      id = R.id.imageView;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nineGridImageView;
      // The assignment casts the generic result, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      NineGridImageView nineGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridImageView == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      id = R.id.tv_content;
      // Must be an ExpandableTextView; a plain TextView with this ID fails the cast.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transpond;
      TextView tvTranspond = ViewBindings.findChildViewById(rootView, id);
      if (tvTranspond == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups found a view; the cast to LinearLayout throws if the
      // root is some other class.
      return new ItemDynamicTextImageBinding((LinearLayout) rootView, imageView, ivHead, ivMore,
          nineGridImageView, rlGood, tvAttention, tvCollect, tvComment, tvContent, tvGoodName,
          tvName, tvPraise, tvTime, tvTranspond);
    }
    // Resolves the int ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout lacking a view fails when it is bound rather
    // than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

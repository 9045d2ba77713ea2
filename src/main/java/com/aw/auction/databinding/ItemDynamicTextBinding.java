/*
 * Holds the thirteen child views of the item_dynamic_text layout under a LinearLayout root,
 * including an ExpandableTextView for the content and two RImageViews. inflate creates the tree
 * from the resource, optionally attaches it to a parent and calls bind. bind walks a fixed list of
 * IDs, breaking out at the first one with no matching view and throwing with its resource name, so
 * bind returns a binding only when every view was found. getRoot returns the root that bind cast.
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
import com.ruffian.library.widget.RImageView;

public final class ItemDynamicTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the ID named imageView, a separate view from ivHead even though both are RImageViews.
   */
  @NonNull
  public final RImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  /**
   * Unlike the other text fields, this one is an ExpandableTextView, so its own methods are
   * reachable without a cast.
   */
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

  public ItemDynamicTextBinding(@NonNull LinearLayout rootView, @NonNull RImageView imageView,
      @NonNull RImageView ivHead, @NonNull ImageView ivMore, @NonNull RelativeLayout rlGood,
      @NonNull TextView tvAttention, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvGoodName, @NonNull TextView tvName,
      @NonNull TextView tvPraise, @NonNull TextView tvTime, @NonNull TextView tvTranspond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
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
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only informs layout params.
    View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextBinding bind(@NonNull View rootView) {
    // Must be declared before the labeled block so it is still in scope at the throw below,
    // holding the last ID tried.
    int id;
    // A null lookup breaks to the throw, and the only other exit is the return at the end of the
    // block. With thirteen IDs checked in order, a tree missing both tv_praise and tv_time reports
    // only tv_praise, the first one reached.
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
      // The result is cast to ExpandableTextView when assigned, so a plain TextView under
      // tv_content throws ClassCastException instead of breaking out.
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

      // Reached after all thirteen lookups succeed; the root is cast to LinearLayout, which throws
      // for any other root class.
      return new ItemDynamicTextBinding((LinearLayout) rootView, imageView, ivHead, ivMore, rlGood,
          tvAttention, tvCollect, tvComment, tvContent, tvGoodName, tvName, tvPraise, tvTime,
          tvTranspond);
    }
    // getResourceName gives the full name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

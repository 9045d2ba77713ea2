/*
 * Builds typed references to the views of the dialog_bottomsheet_comment layout, whose root must
 * be a MyRelativeLayout. Both inflate overloads create the layout without attaching it, optionally
 * add it to a parent, and pass the new root to bind. bind looks up nineteen descendants in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. Only
 * when all nineteen are present does it cast the root and construct the binding. Every field is
 * final, so a binding is a snapshot of the tree that bind saw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.MyRelativeLayout;
import com.ruffian.library.widget.RImageView;

public final class DialogBottomsheetCommentBinding implements ViewBinding {
  @NonNull
  public final MyRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivReplyPraise;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llReplyPraise;

  /**
   * Held as the RecyclerView itself; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvPraiseBottom;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the root and its nineteen children exactly as passed; nothing is checked here, so
   * direct callers must supply views from one tree.
   */
  public DialogBottomsheetCommentBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RImageView ivHead, @NonNull ImageView ivReplyPraise,
      @NonNull LinearLayout llContext, @NonNull LinearLayout llReplyPraise,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvPraiseBottom,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyPraise,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivReplyPraise = ivReplyPraise;
    this.llContext = llContext;
    this.llReplyPraise = llReplyPraise;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tv = tv;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvPraiseBottom = tvPraiseBottom;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyPraise = tvReplyPraise;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, even when attachToParent is true. Attachment is done by
    // addView below so that the returned root is the layout's own view rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order. If both tv_share and v_line were missing, only tv_share
    // would be reported; once it was added, a second run would report v_line.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_reply_praise;
      ImageView ivReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPraise == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.ll_reply_praise;
      LinearLayout llReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (llReplyPraise == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_bottom;
      TextView tvPraiseBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseBottom == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise;
      TextView tvReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type could raise a ClassCastException.
      return new DialogBottomsheetCommentBinding((MyRelativeLayout) rootView, ivClose, ivHead,
          ivReplyPraise, llContext, llReplyPraise, recyclerView, rlBottom, rlTop, tv, tvCollect,
          tvComment, tvCommentName, tvCommentTime, tvPraiseBottom, tvReplyContent, tvReplyPraise,
          tvShare, tvTitle, vLine);
    }
    // id holds the value of the failed lookup, which getResourceName converts to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

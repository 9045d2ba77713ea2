/*
 * Binds the activity_issue_good layout, exposing its back image and three text views as typed
 * final fields. inflate builds the view tree and delegates to bind. bind looks up the four
 * required views in order and either builds the instance or throws, naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_issue_good.
 */
public final class ActivityIssueGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCollectAuction;

  @NonNull
  public final TextView tvCollectGood;

  @NonNull
  public final TextView tvBuy;

  private ActivityIssueGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCollectAuction, @NonNull TextView tvCollectGood,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCollectAuction = tvCollectAuction;
    this.tvCollectGood = tvCollectGood;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The root itself, not
    // the parent, then goes to bind.
    View root = inflater.inflate(R.layout.activity_issue_good, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueGoodBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for misses: each break skips the return with id still
    // set to the failed lookup. For example, a missing tv_buy after three successful lookups
    // leaves id at R.id.tv_buy.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_collect_auction;
      TextView tvCollectAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectAuction == null) {
        break missingId;
      }

      id = R.id.tv_collect_good;
      TextView tvCollectGood = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectGood == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ActivityIssueGoodBinding((LinearLayout) rootView, ivBack, tvCollectAuction,
          tvCollectGood, tvBuy);
    }
    // Resolves the id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auction details goods list popup, whose root is a DynamicRelativeLayout holding a
 * close ImageView, a RecyclerView and a title TextView. inflate creates the tree and passes the
 * root to bind, which finds the three children by id in that order and builds the binding only if
 * all are present. A missing child ends bind with a NullPointerException naming it, and a root of
 * another type throws ClassCastException at the cast.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.DynamicRelativeLayout;

public final class PopupAuctionDetailsGoodsListBinding implements ViewBinding {
  @NonNull
  public final DynamicRelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound from R.id.recyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  public PopupAuctionDetailsGoodsListBinding(@NonNull DynamicRelativeLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public DynamicRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; addView then attaches it
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_auction_details_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionDetailsGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is found but recyclerView is not, the break happens with id equal to
    // R.id.recyclerView, so the message names recyclerView and tv_title is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to DynamicRelativeLayout runs only after every child has been found.
      return new PopupAuctionDetailsGoodsListBinding((DynamicRelativeLayout) rootView, close,
          recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

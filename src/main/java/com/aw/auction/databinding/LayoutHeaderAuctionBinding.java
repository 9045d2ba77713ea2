/*
 * Binds the layout_header_auction view tree to typed fields. inflate inflates the layout and
 * passes the root to bind. bind looks up ten child views by id in a fixed order and calls the
 * constructor only when every lookup returns a view. If a lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a binding from bind holds all
 * ten views found at bind time.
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
import com.youth.banner.Banner;

public final class LayoutHeaderAuctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerNotification;

  @NonNull
  public final ImageView ivArrangement;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivProduced;

  @NonNull
  public final ImageView ivSecondly;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvProduced;

  @NonNull
  public final TextView tvSecondly;

  public LayoutHeaderAuctionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerNotification, @NonNull ImageView ivArrangement,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMessage, @NonNull ImageView ivProduced,
      @NonNull ImageView ivSecondly, @NonNull TextView tvAppointment, @NonNull TextView tvProduced,
      @NonNull TextView tvSecondly) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerNotification = bannerNotification;
    this.ivArrangement = ivArrangement;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.ivProduced = ivProduced;
    this.ivSecondly = ivSecondly;
    this.tvAppointment = tvAppointment;
    this.tvProduced = tvProduced;
    this.tvSecondly = tvSecondly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.layout_header_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAuctionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; on the first miss the block is left and that id is reported.
    int id;
    // For example, if iv_menu is absent, the banner, banner_notification and iv_arrangement
    // lookups succeed and id is left as R.id.iv_menu. The views already found are dropped, and the
    // ids after it are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_notification;
      Banner bannerNotification = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotification == null) {
        break missingId;
      }

      id = R.id.iv_arrangement;
      ImageView ivArrangement = ViewBindings.findChildViewById(rootView, id);
      if (ivArrangement == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_produced;
      ImageView ivProduced = ViewBindings.findChildViewById(rootView, id);
      if (ivProduced == null) {
        break missingId;
      }

      id = R.id.iv_secondly;
      ImageView ivSecondly = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondly == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_produced;
      TextView tvProduced = ViewBindings.findChildViewById(rootView, id);
      if (tvProduced == null) {
        break missingId;
      }

      id = R.id.tv_secondly;
      TextView tvSecondly = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondly == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, in the same order the constructor
      // takes them. The cast throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutHeaderAuctionBinding((LinearLayout) rootView, banner, bannerNotification,
          ivArrangement, ivMenu, ivMessage, ivProduced, ivSecondly, tvAppointment, tvProduced,
          tvSecondly);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the error
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the control overlay views of the alivc_view_control layout, which is
 * inflated straight into a caller-supplied parent rather than under a root of its own. inflate
 * adds the layout's views to that parent and then hands the parent to bind, so the parent becomes
 * rootView. bind searches rootView's descendants for ten ids in a fixed order and builds the
 * binding only if all ten are found. Otherwise it throws with the resource name of the first id
 * that is absent. The fields are final and set once, so a binding reflects the view tree as it
 * stood when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

import java.util.Objects;

public final class AlivcViewControlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout alivcInfoLargeBar;

  @NonNull
  public final RelativeLayout alivcInfoSmallBar;

  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final RelativeLayout controlbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Takes views already found by bind and checks nothing, so a caller building one directly must
   * pass views from the same tree.
   */
  public AlivcViewControlBinding(@NonNull View rootView,
      @NonNull RelativeLayout alivcInfoLargeBar, @NonNull RelativeLayout alivcInfoSmallBar,
      @NonNull ImageView alivcPlayerState, @NonNull ImageView alivcScreenMode,
      @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleMore,
      @NonNull TextView alivcTitleTitle, @NonNull RelativeLayout controlbar,
      @NonNull ImageView ivClose, @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.ivClose = ivClose;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent is then used as
    // the binding root; a null parent fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.alivc_view_control, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup either continues or breaks out of this block, so reaching the return means all
    // ten views exist. If alivc_title_back and titlebar were both missing, the search would stop
    // at alivc_title_back and only that name would appear in the message.
    missingId: {
      id = R.id.alivc_info_large_bar;
      RelativeLayout alivcInfoLargeBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      RelativeLayout alivcInfoSmallBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      RelativeLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new AlivcViewControlBinding(rootView, alivcInfoLargeBar, alivcInfoSmallBar,
          alivcPlayerState, alivcScreenMode, alivcTitleBack, alivcTitleMore, alivcTitleTitle,
          controlbar, ivClose, titlebar);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

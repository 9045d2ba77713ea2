/*
 * Holds the views of a layout whose root is a RelativeLayout. This includes the root itself under
 * a second, public name, a CWebView, a RelativeLayout holding an ImageView and a TextView, and a
 * plain View. bind takes the root by a cast, then looks the other five up by id in order, throwing
 * a NullPointerException naming the first id not found.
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
import com.aw.auction.widget.CWebView;

/**
 * Binds activity_bbs_center: a full-screen web page under a title bar that the code recolours on scroll.
 */
public final class ActivityBbsCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CWebView webView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as a plain View, so a view of any kind with id line_view is accepted.
   */
  @NonNull
  public final View lineView;

  private ActivityBbsCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull CWebView webView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView ivBack, @NonNull TextView titleView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.titleView = titleView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.activity_bbs_center, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast, not looked up by id. A root that is not a RelativeLayout
      // throws ClassCastException before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was absent.
      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as rootLayout.
      return new ActivityBbsCenterBinding((RelativeLayout) rootView, rootLayout, webView, titleBar,
          ivBack, titleView, lineView);
    }
    // The message carries the resource name, e.g. one ending ":id/title_bar" when the title bar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

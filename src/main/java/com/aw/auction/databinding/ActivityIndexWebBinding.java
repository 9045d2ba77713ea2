/*
 * Holds typed references for activity_index_web: a RelativeLayout root and twelve required
 * children, namely a RelativeLayout under rl_title, six ImageViews, a ProgressBar, a
 * SmartRefreshLayout, a CWebView, an AliyunVodPlayerView and a TextView. inflate and bind work as
 * a pair: the layout is inflated detached, optionally added to a parent, then bound. bind checks
 * all twelve ids in a fixed order, and the private constructor is reached only once every view is
 * found. The two app-specific view classes must be the types, or subclasses of the types, placed
 * under webView and videoView in the layout.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;
import com.aw.auction.widget.alivideo.AliyunVodPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_index_web: title bar, refreshable web page and the live video view (kept in a RelativeLayout, whose
 * LayoutParams the code resizes on rotation).
 */
public final class ActivityIndexWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as CWebView, so the view under webView must be that class or a subclass of it.
   */
  @NonNull
  public final CWebView webView;

  /**
   * The view under videoView must be an AliyunVodPlayerView or a subclass; any other class fails
   * bind with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final TextView tvPre;

  /**
   * Private, so a binding only ever comes from bind with all twelve views resolved.
   */
  private ActivityIndexWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivVideo,
      @NonNull ImageView ivAudio, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CWebView webView, @NonNull AliyunVodPlayerView videoView, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivVideo = ivVideo;
    this.ivAudio = ivAudio;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
    this.videoView = videoView;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static ActivityIndexWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's RelativeLayout root even when a
    // parent is given; attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_index_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing rl_title is the one reported even if later ids are also
      // absent.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A view of the wrong class here is not caught by the null check; the typed assignment
      // throws instead.
      id = R.id.webView;
      CWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.videoView;
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; once all twelve lookups are done, this is the last
      // point where bind can fail.
      return new ActivityIndexWebBinding((RelativeLayout) rootView, rlTitle, ivBack, ivClose,
          ivVideo, ivAudio, ivSearch, ivShare, progressBar, smartRefreshLayout, webView, videoView,
          tvPre);
    }
    // Example: a tree lacking only tv_pre passes the first eleven lookups and throws here with
    // tv_pre's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

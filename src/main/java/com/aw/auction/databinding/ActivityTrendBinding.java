/*
 * Gives typed access to the activity_trend layout, mixing platform views with two custom types:
 * TitleBar from the com.hjq.bar library and the app's TopicEditText. Inflation hands the root to
 * bind. bind finds seven children by ID in a fixed order and throws on the first missing one.
 * Otherwise it builds a binding whose final fields hold those views.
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
import com.aw.auction.widget.TopicEditText;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_trend.
 */
public final class ActivityTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as the app's TopicEditText, so the view under R.id.et_content must be that class or a
   * subclass.
   */
  @NonNull
  public final TopicEditText etContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RelativeLayout layoutVideo;

  /**
   * Bound from R.id.iv_video_cover. Like ivDeleteVideo, it is searched from the root, not from
   * layoutVideo.
   */
  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final TextView tvTalk;

  private ActivityTrendBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TopicEditText etContent, @NonNull RecyclerView rvMedia,
      @NonNull RelativeLayout layoutVideo, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivDeleteVideo, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etContent = etContent;
    this.rvMedia = rvMedia;
    this.layoutVideo = layoutVideo;
    this.ivVideoCover = ivVideoCover;
    this.ivDeleteVideo = ivDeleteVideo;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind then casts.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID first, so on a break id names the missing view. The order matters
    // for reporting. If both title_bar and tv_talk are absent, only title_bar is named.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup casts to TopicEditText on assignment. A plain EditText under this ID
      // throws ClassCastException instead of returning null.
      TopicEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.layout_video;
      // The container and the two image views are looked up independently from rootView, so each
      // must carry its own ID in the layout.
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A root that is not a LinearLayout fails
      // the cast.
      return new ActivityTrendBinding((LinearLayout) rootView, titleBar, etContent, rvMedia,
          layoutVideo, ivVideoCover, ivDeleteVideo, tvTalk);
    }
    // getResourceName gives the "<package>:id/name" form, for example ending in
    // id/iv_delete_video, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

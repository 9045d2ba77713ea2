/*
 * Binds the station letter header: a RelativeLayout root holding an RImageView and four TextViews.
 * inflate creates the tree and passes its root to bind, which fetches each child by id in order
 * and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding refers only
 * to the tree it was bound to.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.ruffian.library.widget.RImageView;

public final class LayoutStationLetterHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView head;

  /**
   * Bound from the id R.id.tv.
   */
  @NonNull
  public final TextView text;

  /**
   * The three commonInfo fields map one to one to tv_common_info_1, tv_common_info_2 and
   * tv_common_info_3.
   */
  @NonNull
  public final TextView commonInfo1;

  @NonNull
  public final TextView commonInfo2;

  @NonNull
  public final TextView commonInfo3;

  public LayoutStationLetterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView head, @NonNull TextView text, @NonNull TextView commonInfo1,
      @NonNull TextView commonInfo2, @NonNull TextView commonInfo3) {
    this.rootView = rootView;
    this.head = head;
    this.text = text;
    this.commonInfo1 = commonInfo1;
    this.commonInfo2 = commonInfo2;
    this.commonInfo3 = commonInfo3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationLetterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so a caller that attaches
    // it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationLetterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind requires; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_station_letter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationLetterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_common_info_2 is absent, head, text and commonInfo1 are found, id becomes
    // R.id.tv_common_info_2, the break skips the constructor, and the exception reports that name.
    missingId: {
      id = R.id.iv_head;
      RImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_common_info_1;
      TextView commonInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (commonInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_common_info_2;
      TextView commonInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (commonInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_common_info_3;
      TextView commonInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (commonInfo3 == null) {
        break missingId;
      }

      return new LayoutStationLetterHeaderBinding((RelativeLayout) rootView, head, text,
          commonInfo1, commonInfo2, commonInfo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

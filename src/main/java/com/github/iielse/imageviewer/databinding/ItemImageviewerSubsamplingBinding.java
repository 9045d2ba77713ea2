/*
 * View binding for a subsampling image item layout that has a FrameLayout root and one
 * SubsamplingScaleImageView2 child. inflate creates the view tree without attaching it, adds it to
 * the parent only when attachToParent is true, and passes it to bind. bind looks up
 * subsamplingView and wraps the root and that child. If the child is absent, it throws a
 * NullPointerException that names the missing resource ID.
 */
package com.github.iielse.imageviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.imageviewer.R;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;

public final class ItemImageviewerSubsamplingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView2 subsamplingView;

  private ItemImageviewerSubsamplingBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView2 subsamplingView) {
    this.rootView = rootView;
    this.subsamplingView = subsamplingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewerSubsamplingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root still has to be added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewerSubsamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under the caller's flag
    // alone.
    View root = inflater.inflate(R.layout.item_imageviewer_subsampling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewerSubsamplingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the search so that, after a break, id still names the view that could not be
      // found.
      id = R.id.subsamplingView;
      SubsamplingScaleImageView2 subsamplingView = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingView == null) {
        break missingId;
      }

      // Reached only when the child exists; the cast requires the layout's root to be a
      // FrameLayout.
      return new ItemImageviewerSubsamplingBinding((FrameLayout) rootView, subsamplingView);
    }
    // Looks up the resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

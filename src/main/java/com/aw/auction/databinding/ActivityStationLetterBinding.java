/*
 * Gives typed access to the activity_station_letter layout: a back ImageView, a RecyclerView and
 * an EditText under a LinearLayout root. Inflation creates the tree and hands its root to bind.
 * bind finds the three children in order and throws on the first missing one. The resulting fields
 * are final and point at the same views for as long as the binding lives.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_station_letter.
 */
public final class ActivityStationLetterBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the view passed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editText;

  private ActivityStationLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView recyclerView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // parent only provides layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_station_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationLetterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below. id always holds the
    // ID searched last. If recyclerView is missing, the message names recyclerView, and edit_text
    // is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivityStationLetterBinding((LinearLayout) rootView, backImage, recyclerView,
          editText);
    }
    // getResourceName maps the ID back to its "<package>:id/name" form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_shopping_cart layout, so callers read fields
 * instead of repeating lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a root that was inflated elsewhere. It finds seven required
 * children by ID and creates the binding through the private constructor. Every field is final and
 * set once, so a binding keeps the same view references for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_shopping_cart.
 */
public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot. It must be a LinearLayout, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Bound from R.id.tv_edit, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.ll_all. The image inside the same row is found separately under
   * R.id.all_image.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final TextView submitOrderButton;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView editButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout allLayout, @NonNull ImageView allImage,
      @NonNull LinearLayout totalPriceLayout, @NonNull TextView submitOrderButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.editButton = editButton;
    this.recyclerView = recyclerView;
    this.allLayout = allLayout;
    this.allImage = allImage;
    this.totalPriceLayout = totalPriceLayout;
    this.submitOrderButton = submitOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent, and
    // that root is what bind receives. The parent, when given, only supplies layout params.
    // Passing attachToParent as true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a view is missing, the break leaves id
    // holding that view's ID, and the code after the block can name it. Lookups run in a fixed
    // order and stop at the first gap. If tv_edit is absent, id equals R.id.tv_edit and the five
    // later IDs are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.all_image;
      ImageView allImage = ViewBindings.findChildViewById(rootView, id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.total_price_layout;
      LinearLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.submit_order_button;
      TextView submitOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, backImage, editButton,
          recyclerView, allLayout, allImage, totalPriceLayout, submitOrderButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing tv_edit
    // gives "Missing required view with ID: <package>:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven child views of the item_customer_service layout under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * required ID in order and either returns the filled binding or throws NullPointerException naming
 * the first ID not found. Both inflate paths end in bind, so an inflated binding has every field
 * set.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

public final class ItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvFaq1;

  @NonNull
  public final TextView tvFaq2;

  @NonNull
  public final TextView tvFaq3;

  @NonNull
  public final TextView tvName;

  public ItemCustomerServiceBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull LinearLayout llLeft, @NonNull TextView tvFaq1,
      @NonNull TextView tvFaq2, @NonNull TextView tvFaq3, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.llLeft = llLeft;
    this.tvFaq1 = tvFaq1;
    this.tvFaq2 = tvFaq2;
    this.tvFaq3 = tvFaq3;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; adding to it happens below when attachToParent is true, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still at the failing ID; the
    // block ends in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_faq_1;
      TextView tvFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq1 == null) {
        break missingId;
      }

      id = R.id.tv_faq_2;
      TextView tvFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq2 == null) {
        break missingId;
      }

      id = R.id.tv_faq_3;
      TextView tvFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root is cast to RelativeLayout, which fails
      // for any other root class.
      return new ItemCustomerServiceBinding((RelativeLayout) rootView, line, line1, llLeft, tvFaq1,
          tvFaq2, tvFaq3, tvName);
    }
    // Turns the int ID into its resource name, for instance the one for tv_faq_2, so the error
    // points to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps activity_forget_password's LinearLayout root and four children: an ImageView, two EditText
 * inputs under user_edit and email_edit, and a TextView under tv_next. inflate creates the view
 * tree and passes its root to bind, which resolves the four ids in that order. Only a complete set
 * of views reaches the private constructor. The first absent id aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_forget_password.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText userEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView tvNext;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText userEdit, @NonNull EditText emailEdit, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.userEdit = userEdit;
    this.emailEdit = emailEdit;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; the call returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a failed search can be reported by name after the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both EditTexts are required; a layout with only one of them fails here or at email_edit.
      id = R.id.user_edit;
      EditText userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the four children are already known to be non-null.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, ivBack, userEdit, emailEdit,
          tvNext);
    }
    // Example: a root with iv_back and user_edit but no email_edit throws after two successful
    // lookups, naming email_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

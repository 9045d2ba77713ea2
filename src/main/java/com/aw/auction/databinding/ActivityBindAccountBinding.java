/*
 * Holds four required views of a LinearLayout-rooted layout: an ImageView, two EditTexts and a
 * TextView. inflate creates the tree and hands it to bind. bind looks them up in that order and
 * throws a NullPointerException naming the first id it cannot resolve.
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
 * Binds activity_bind_account; back and bindButton are the views with ids iv_back and tv_bind.
 */
public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as EditText, so a view with id login_email of another type throws ClassCastException
   * in bind instead of the missing-view error.
   */
  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView bindButton;

  private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText loginEmail, @NonNull EditText loginPassword, @NonNull TextView bindButton) {
    this.rootView = rootView;
    this.back = back;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.bindButton = bindButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      // Attaching happens here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the absent view.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // The message names the id, not the field, so a missing bindButton is reported with a name
      // ending ":id/tv_bind".
      id = R.id.tv_bind;
      TextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityBindAccountBinding((LinearLayout) rootView, back, loginEmail,
          loginPassword, bindButton);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_create_account layout: a LinearLayout root
 * plus eight children, among them three EditText inputs, a RadioGroup, two ImageViews and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks each child up by id,
 * and only when all are found does it call the private constructor. A missing id ends binding with
 * a NullPointerException that names it, so the layout XML and this class must keep the same ids
 * and view types.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_create_account; several fields are named apart from their ids (back = iv_back,
 * agreementCheck = iv_agreement, next = tv_next).
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText createPassword;

  @NonNull
  public final EditText affirmPassword;

  @NonNull
  public final RadioGroup registerAddress;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView next;

  private ActivityCreateAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText nickname, @NonNull EditText createPassword,
      @NonNull EditText affirmPassword, @NonNull RadioGroup registerAddress,
      @NonNull ImageView agreementCheck, @NonNull TextView agreementText, @NonNull TextView next) {
    this.rootView = rootView;
    this.back = back;
    this.nickname = nickname;
    this.createPassword = createPassword;
    this.affirmPassword = affirmPassword;
    this.registerAddress = registerAddress;
    this.agreementCheck = agreementCheck;
    this.agreementText = agreementText;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater build LayoutParams from the
    // root's layout_ attributes without adding the root anywhere.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // Attaching after inflation keeps the return value the inflated root; parent must be non-null
    // in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Shared failure path below reads this to learn which lookup found nothing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.create_password;
      EditText createPassword = ViewBindings.findChildViewById(rootView, id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.affirm_password;
      EditText affirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (affirmPassword == null) {
        break missingId;
      }

      // The view under register_address must be a RadioGroup or a subclass; the generic result is
      // cast to the local's type, so another widget class throws ClassCastException instead of
      // reaching the null check.
      id = R.id.register_address;
      RadioGroup registerAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerAddress == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type fails
      // here even when every child was found.
      return new ActivityCreateAccountBinding((LinearLayout) rootView, back, nickname,
          createPassword, affirmPassword, registerAddress, agreementCheck, agreementText, next);
    }
    // Reached only through a break, so id holds the first required view, in lookup order, that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds ten child views of the activity_setting layout: one ImageView, seven RelativeLayouts and
 * two TextViews, all under a LinearLayout root. Both inflate overloads inflate the root detached,
 * optionally add it to a parent, and call bind. bind resolves the ten ids one after another and
 * constructs the binding only if all are found. The first id that is not found is named in a
 * NullPointerException, so callers never see a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlChangePersonal;

  @NonNull
  public final RelativeLayout rlAccountAndSecurity;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlAuctionQualification;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlSwitchLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Seven parameters
   * share the RelativeLayout type, so the argument order in bind must follow this parameter order
   * exactly; a misordered call still compiles but binds fields to the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlChangePersonal, @NonNull RelativeLayout rlAccountAndSecurity,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlAuctionQualification,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlSwitchLanguage,
      @NonNull TextView tvLanguage, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlChangePersonal = rlChangePersonal;
    this.rlAccountAndSecurity = rlAccountAndSecurity;
    this.rlChangePassword = rlChangePassword;
    this.rlAuctionQualification = rlAuctionQualification;
    this.rlMessage = rlMessage;
    this.rlSwitchLanguage = rlSwitchLanguage;
    this.tvLanguage = tvLanguage;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs, while a supplied
    // parent still provides layout parameters. When attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if rl_message is absent, iv_back and the four RelativeLayouts before it are found. The sixth
    // lookup returns null and breaks with id equal to R.id.rl_message. The remaining four lookups
    // never run, and the exception names rl_message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_change_personal;
      RelativeLayout rlChangePersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePersonal == null) {
        break missingId;
      }

      id = R.id.rl_account_and_security;
      RelativeLayout rlAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_auction_qualification;
      RelativeLayout rlAuctionQualification = ViewBindings.findChildViewById(rootView, id);
      if (rlAuctionQualification == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_switch_language;
      RelativeLayout rlSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the layout is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, rlChangePersonal,
          rlAccountAndSecurity, rlChangePassword, rlAuctionQualification, rlMessage,
          rlSwitchLanguage, tvLanguage, rlPrivacyPolicy, tvLoginOut);
    }
    // getResourceName turns the int id into its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of activity_create_revise_address: a LinearLayout root and ten
 * children, among them three EditText fields, a RelativeLayout with a TextView, several other
 * TextViews and a SwitchCompat. inflate produces the view tree and delegates to bind. bind
 * resolves the ten ids one after another and builds the binding only once all of them are present.
 * Several fields carry names that differ from their ids, so searching the layout XML by field name
 * will not find them.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

/**
 * Binds activity_create_revise_address.
 */
public final class ActivityCreateReviseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_back, not from an id matching the field name.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Bound from rl_province; the field name does not follow the id.
   */
  @NonNull
  public final RelativeLayout provinceLayout;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final EditText addressEdit;

  /**
   * The layout must hold the AndroidX SwitchCompat under default_switch; the platform Switch is
   * not a SwitchCompat, so it would fail the typed assignment in bind.
   */
  @NonNull
  public final SwitchCompat defaultSwitch;

  /**
   * Bound from tv_submit.
   */
  @NonNull
  public final TextView submitText;

  private ActivityCreateReviseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView titleText, @NonNull TextView deleteText,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout provinceLayout, @NonNull TextView provinceText,
      @NonNull EditText addressEdit, @NonNull SwitchCompat defaultSwitch,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.deleteText = deleteText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.provinceLayout = provinceLayout;
    this.provinceText = provinceText;
    this.addressEdit = addressEdit;
    this.defaultSwitch = defaultSwitch;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReviseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCreateReviseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns this layout's root; attaching happens in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_create_revise_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateReviseAddressBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, for the error message after the block.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; the first absent id in this sequence is
      // the one reported.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.default_switch;
      SwitchCompat defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check, matching the @NonNull fields.
      return new ActivityCreateReviseAddressBinding((LinearLayout) rootView, backIcon, titleText,
          deleteText, nameEdit, phoneEdit, provinceLayout, provinceText, addressEdit, defaultSwitch,
          submitText);
    }
    // Example: a layout lacking only default_switch gets through the first eight lookups, breaks
    // out at the ninth, and its message carries default_switch's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_mine, collecting seven views under a LinearLayout root: two image views, a nested
 * LinearLayout, two text views and two RecyclerViews. The inflate overloads create the tree and
 * pass its root to bind, which resolves the views in a fixed order and hands them all to the
 * private constructor. If any ID is absent, bind throws at the first one and resolves none of the
 * later ones. A returned binding therefore holds all seven views.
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
 * Binds fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The matching view must really be a LinearLayout: the result of findChildViewById is cast on
   * assignment, so a view of another type under this ID throws ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvMine;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llUserInfo, @NonNull ImageView ivImg, @NonNull TextView tvName,
      @NonNull TextView tvLogin, @NonNull RecyclerView rvShop, @NonNull RecyclerView rvMine) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llUserInfo = llUserInfo;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvLogin = tvLogin;
    this.rvShop = rvShop;
    this.rvMine = rvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: with both tv_name and rv_mine missing, the break happens
    // at tv_name, so only that ID appears in the message.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivSetting, llUserInfo, ivImg, tvName,
          tvLogin, rvShop, rvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

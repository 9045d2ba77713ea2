/*
 * Holds typed references to the views of the item_live layout, whose root is a ClearScreenLayout
 * containing an EditText, gift item layouts, image views, layout containers and two recycler
 * views. Callers get an instance from either inflate overload, both of which end in bind, or call
 * bind on a view inflated elsewhere. bind resolves sixteen children by id in a fixed order,
 * assigns the root to both root and layout, and throws at the first child absent. A binding
 * returned by bind therefore never holds a null field, and the final fields are set only in the
 * constructor.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.GiftItemLayout;
import com.aw.auction.widget.GiftRootLayout;
import com.aw.auction.widget.NestRecyclerView;
import com.aw.auction.widget.QRecyclerView;
import com.lmx.library.widget.ClearScreenLayout;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  public final ClearScreenLayout root;

  @NonNull
  public final EditText input;

  @NonNull
  public final GiftItemLayout firstItem;

  @NonNull
  public final GiftRootLayout giftRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView privateChat;

  @NonNull
  public final ImageView publicChat;

  @NonNull
  public final ImageView share;

  @NonNull
  public final GiftItemLayout lastItem;

  @NonNull
  public final FrameLayout bottom;

  /**
   * Same instance as root, because bind passes rootView for both, so either field reaches the same
   * view.
   */
  @NonNull
  public final ClearScreenLayout layout;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout inputParent;

  @NonNull
  public final RelativeLayout room;

  @NonNull
  public final NestRecyclerView head;

  @NonNull
  public final QRecyclerView message;

  @NonNull
  public final TextView send;

  /**
   * Parameters follow bind's lookup order, with root first and layout twelfth; several share a
   * type (five ImageViews, two GiftItemLayouts, two LinearLayouts), so swapped arguments still
   * compile but bind the wrong views.
   */
  public ItemLiveBinding(@NonNull ClearScreenLayout root, @NonNull EditText input,
      @NonNull GiftItemLayout firstItem, @NonNull GiftRootLayout giftRoot,
      @NonNull ImageView close, @NonNull ImageView gift, @NonNull ImageView privateChat,
      @NonNull ImageView publicChat, @NonNull ImageView share, @NonNull GiftItemLayout lastItem,
      @NonNull FrameLayout bottom, @NonNull ClearScreenLayout layout, @NonNull LinearLayout info,
      @NonNull LinearLayout inputParent, @NonNull RelativeLayout room,
      @NonNull NestRecyclerView head, @NonNull QRecyclerView message, @NonNull TextView send) {
    this.root = root;
    this.input = input;
    this.firstItem = firstItem;
    this.giftRoot = giftRoot;
    this.close = close;
    this.gift = gift;
    this.privateChat = privateChat;
    this.publicChat = publicChat;
    this.share = share;
    this.lastItem = lastItem;
    this.bottom = bottom;
    this.layout = layout;
    this.info = info;
    this.inputParent = inputParent;
    this.room = room;
    this.head = head;
    this.message = message;
    this.send = send;
  }

  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so whether the view is added to the parent depends
    // on attachToParent alone.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out here with id still set to the view just
    // requested, and only full success reaches the return. If etInput through iv_share resolve but
    // lastItemLayout does not, the exception message names lastItemLayout.
    missingId: {
      id = R.id.etInput;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      GiftItemLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.giftRoot;
      GiftRootLayout giftRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_privatechat;
      ImageView privateChat = ViewBindings.findChildViewById(rootView, id);
      if (privateChat == null) {
        break missingId;
      }

      id = R.id.iv_publicchat;
      ImageView publicChat = ViewBindings.findChildViewById(rootView, id);
      if (publicChat == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.lastItemLayout;
      GiftItemLayout lastItem = ViewBindings.findChildViewById(rootView, id);
      if (lastItem == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root fills the layout field without a lookup; this cast throws ClassCastException if
      // rootView is not a ClearScreenLayout, before ll_info is checked.
      ClearScreenLayout layout = (ClearScreenLayout) rootView;

      id = R.id.ll_info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.llinputparent;
      LinearLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.rv_head;
      // A view under this id whose class is not NestRecyclerView makes this assignment throw
      // ClassCastException instead of breaking out.
      NestRecyclerView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_message;
      QRecyclerView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sendInput;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ItemLiveBinding((ClearScreenLayout) rootView, input, firstItem, giftRoot, close,
          gift, privateChat, publicChat, share, lastItem, bottom, layout, info, inputParent, room,
          head, message, send);
    }
    // getResourceName turns the numeric id into its resource name for the message; lookups after
    // the missing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_layer layout, a RelativeLayout root with eighteen required child views. These
 * are an EditText, two GiftItemLayouts, a GiftRootLayout, two RecyclerViews, six ImageViews, a
 * FrameLayout, two LinearLayouts, a nested RelativeLayout and two TextViews. inflate hands the
 * inflated root to bind, which looks up the children one at a time and returns a binding only when
 * every lookup succeeds. The first null lookup stops the search and becomes a NullPointerException
 * carrying that id's resource name, so later views are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.aw.auction.widget.GiftItemLayout;
import com.aw.auction.widget.GiftRootLayout;

public final class FragmentLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputText;

  /**
   * Bound from firstItemLayout; lastItemLayout below is a second view of the same GiftItemLayout
   * type with its own id.
   */
  @NonNull
  public final GiftItemLayout firstItemLayout;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  /**
   * Bound from the id hlvaudience.
   */
  @NonNull
  public final RecyclerView audienceList;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView privateChatIcon;

  @NonNull
  public final ImageView publicChatIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final GiftItemLayout lastItemLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout inputParent;

  @NonNull
  public final LinearLayout picImageLayout;

  /**
   * Bound from the id lvmessage, looked up separately from the other RecyclerView, audienceList.
   */
  @NonNull
  public final RecyclerView messageList;

  /**
   * Bound from the id rlsentimenttime; it is a separate RelativeLayout from the root.
   */
  @NonNull
  public final RelativeLayout sentTimeLayout;

  /**
   * Bound from the id sendInput, while the EditText is bound from etInput into inputText.
   */
  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView qqText;

  /**
   * Argument order must match the call in bind because several parameters share a type, such as
   * six ImageViews in a row and two GiftItemLayouts. A swapped argument would still compile but
   * bind the wrong view.
   */
  public FragmentLayerBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputText,
      @NonNull GiftItemLayout firstItemLayout, @NonNull GiftRootLayout giftRootLayout,
      @NonNull RecyclerView audienceList, @NonNull ImageView closeIcon,
      @NonNull ImageView giftIcon, @NonNull ImageView loadingIcon,
      @NonNull ImageView privateChatIcon, @NonNull ImageView publicChatIcon,
      @NonNull ImageView shareIcon, @NonNull GiftItemLayout lastItemLayout,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout inputParent,
      @NonNull LinearLayout picImageLayout, @NonNull RecyclerView messageList,
      @NonNull RelativeLayout sentTimeLayout, @NonNull TextView sendText, @NonNull TextView qqText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.firstItemLayout = firstItemLayout;
    this.giftRootLayout = giftRootLayout;
    this.audienceList = audienceList;
    this.closeIcon = closeIcon;
    this.giftIcon = giftIcon;
    this.loadingIcon = loadingIcon;
    this.privateChatIcon = privateChatIcon;
    this.publicChatIcon = publicChatIcon;
    this.shareIcon = shareIcon;
    this.lastItemLayout = lastItemLayout;
    this.bottomLayout = bottomLayout;
    this.inputParent = inputParent;
    this.picImageLayout = picImageLayout;
    this.messageList = messageList;
    this.sentTimeLayout = sentTimeLayout;
    this.sendText = sendText;
    this.qqText = qqText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only provides layout parameters. Attachment is
    // done below, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both iv_gift and iv_share are missing, only iv_gift is
    // reported. The first null breaks out of this block with id still set to it.
    missingId: {
      id = R.id.etInput;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      GiftItemLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.giftRoot;
      GiftRootLayout giftRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRootLayout == null) {
        break missingId;
      }

      // The assignment target fixes the expected type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-id error.
      id = R.id.hlvaudience;
      RecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_privatechat;
      ImageView privateChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_publicchat;
      ImageView publicChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.lastItemLayout;
      GiftItemLayout lastItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastItemLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llinputparent;
      LinearLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.llpicimage;
      LinearLayout picImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (picImageLayout == null) {
        break missingId;
      }

      id = R.id.lvmessage;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.rlsentimenttime;
      RelativeLayout sentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentTimeLayout == null) {
        break missingId;
      }

      id = R.id.sendInput;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tvqq;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout and runs only after all
      // eighteen children are found.
      return new FragmentLayerBinding((RelativeLayout) rootView, inputText, firstItemLayout,
          giftRootLayout, audienceList, closeIcon, giftIcon, loadingIcon, privateChatIcon,
          publicChatIcon, shareIcon, lastItemLayout, bottomLayout, inputParent, picImageLayout,
          messageList, sentTimeLayout, sendText, qqText);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

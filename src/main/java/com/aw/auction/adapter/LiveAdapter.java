/*
 * Each String item is one page of the live-room interface. The constructor registers the chat,
 * close, share, gift, private-chat and send-input views for child clicks, which the base adapter
 * routes to its item-child-click listener. On every bind, convert gathers the overlay views and
 * passes them to the ClearScreenLayout with a rightward slide direction.
 */
package com.aw.auction.adapter;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.widget.GiftRootLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lmx.library.widget.ClearScreenLayout;
import com.lmx.library.widget.SlideDirection;

import org.jetbrains.annotations.NotNull;

public class LiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AppCompatActivity activity;

    public LiveAdapter(int layoutResId, AppCompatActivity mActivity) {
        super(layoutResId);
        this.activity = mActivity;
        addChildClickViewIds(R.id.iv_publicchat, R.id.iv_close, R.id.iv_share, R.id.iv_gift, R.id.iv_privatechat, R.id.sendInput);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final String item) {
        // The holder is marked not recyclable, so each page keeps its own views.
        holder.setIsRecyclable(false);
        ClearScreenLayout layout = holder.getView(R.id.layoutClear);
        LinearLayout infoLayout = holder.getView(R.id.ll_info);
        RelativeLayout topLayout = holder.getView(R.id.rl_room);
        GiftRootLayout giftRootLayout = holder.getView(R.id.giftRoot);
        RecyclerView messageList = holder.getView(R.id.rv_message);
        FrameLayout frameLayout = holder.getView(R.id.layout_bottom);

        layout.addClearViews(infoLayout, topLayout, giftRootLayout, messageList, frameLayout);
        layout.setSlideDirection(SlideDirection.RIGHT);
        // Called on every bind, after the clear views and direction have been set.
        layout.restoreWithoutAnim();
    }
}

package com.aw.auction.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView监听Item长按事件接口
 *
 */
public interface OnItemLongClickListener {
    /**
     * RecyclerView监听Item长按事件接口
     *
     * @param holder ViewHolder
     * @param position 位置条目
     * @param flag 当前布局的标志
     */
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View flag);
}

/*
 * Item tap callback for a list, giving the tapped view and its position.
 */
package com.aw.auction.listener;

import android.view.View;

/**
 * RecyclerView监听Item单击事件接口
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

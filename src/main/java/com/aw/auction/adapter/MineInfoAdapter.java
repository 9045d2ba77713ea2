/*
 * Shows each String item in tv_name. Null or empty strings leave tv_name as it is.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MineInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        if (!TextUtils.isEmpty(item)) {
            holder.setText(R.id.tv_name, item);
        }
    }
}

/*
 * Shop entries: each String item is written into tv_name, inside a layout chosen by the caller.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 我的商店Adapter
 */
public class MineShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name,item);
    }
}

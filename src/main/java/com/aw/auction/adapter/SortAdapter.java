/*
 * Shows each sort option string as the text of tv_name in the given item layout, with no other
 * state or click handling of its own.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 排序
 */
public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_name, item);
    }
}

/*
 * Fills tv_message of each row with one message string from the list; the row layout is chosen by
 * whoever constructs the adapter.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 消息
 */
public class StationLetterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StationLetterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_message, item);
    }
}

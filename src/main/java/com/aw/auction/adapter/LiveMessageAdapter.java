/*
 * Shows each String item as the text of tvcontent, inside a layout chosen by the caller.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LiveMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LiveMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {

        holder.setText(R.id.tvcontent, item);

    }
}

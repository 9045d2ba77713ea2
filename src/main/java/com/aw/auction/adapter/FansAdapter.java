/*
 * Binds follower rows: name, date, and a label that depends on whether the entry is marked as a
 * fan.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.FansEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FansAdapter extends BaseQuickAdapter<FansEntity, BaseViewHolder> {

    public FansAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FansEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date, item.getDate());
        // isFans picks between the attention label and the not-attention label.
        if (item.isFans()) {
            helper.setText(R.id.tv_fans, getContext().getResources().getString(R.string.fans_attention));
        } else {
            helper.setText(R.id.tv_fans, getContext().getResources().getString(R.string.fans_attention_no));
        }
    }
}

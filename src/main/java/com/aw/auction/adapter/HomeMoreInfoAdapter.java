/*
 * Binds plain strings to the shared title layout, one string per row.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HomeMoreInfoAdapter extends BaseQuickAdapter<String , BaseViewHolder> {
    public HomeMoreInfoAdapter(){
        super(R.layout.item_home_more_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title,item);
    }
}

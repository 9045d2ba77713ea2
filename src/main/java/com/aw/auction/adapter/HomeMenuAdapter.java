/*
 * Binds menu entries to the shared one-line title layout, showing each entry's title; null entries
 * are skipped.
 */
package com.aw.auction.adapter;

import androidx.annotation.NonNull;

import com.aw.auction.R;
import com.aw.auction.entity.MenuEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuEntity.DataDTO, BaseViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_home_more_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MenuEntity.DataDTO dataDTO) {
        if (dataDTO != null) {
            holder.setText(R.id.tv_title, dataDTO.getTitle());
        }
    }
}

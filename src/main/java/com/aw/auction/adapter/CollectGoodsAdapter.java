/*
 * Binds a collected goods entity's title and price into the row layout passed to the constructor,
 * and skips null entities.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.CollectGoodsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectGoodsEntity, BaseViewHolder> {

    /**
     * The layout id must contain tv_title and tv_price views.
     */
    public CollectGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CollectGoodsEntity entity) {
        if (entity == null) {
            return;
        }
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_price, entity.getPrice());
    }
}

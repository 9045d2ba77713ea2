/*
 * Binds order detail records: the date, three amounts that each carry a fixed label before the
 * value, and a description.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.OrderStatusEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 订单详情列表
 */
public class OrderStatusAdapter extends BaseQuickAdapter<OrderStatusEntity, BaseViewHolder> {
    public OrderStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderStatusEntity item) {
        if (item != null) {
            holder.setText(R.id.tv_date,item.getDate());
            // Each label ends with a full-width colon and is joined directly to the amount.
            holder.setText(R.id.tv1,"预入："+item.getPrice1());
            holder.setText(R.id.tv2,"引出："+item.getPrice2());
            holder.setText(R.id.tv3,"残高："+item.getPrice3());
            holder.setText(R.id.tv_describe,item.getDescribe());
        }
    }
}

/*
 * Binds order entries: title, description, state text, price, and a state color that depends on
 * the state text.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.OrderListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {
    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderListEntity item) {
        if (item != null) {
            holder.setText(R.id.tv_title,item.getTitle());
            holder.setText(R.id.tv_describe,item.getDescribe());
            String state=item.getState();
            holder.setText(R.id.tv_state,state);
            // Only an exact match with this pending-review text gets the highlight color. Every
            // other state, including null, gets the login-button color. Calling equals on the
            // literal keeps a null state from throwing.
            if ("等待店家审核".equals(state)){
                holder.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.colorBB403A));
            }else {
                holder.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.color_login_btn));
            }
            holder.setText(R.id.tv_price,item.getPrice());
        }
    }
}

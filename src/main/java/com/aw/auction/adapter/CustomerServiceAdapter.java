/*
 * Binds a customer service entry: a name and the first three FAQ texts from its list, each FAQ
 * view registered for child clicks.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.CustomerServiceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder> {

    public CustomerServiceAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on each FAQ text reach the child click listener, which gets the row position and
        // the tapped view id.
        this.addChildClickViewIds(R.id.tv_faq_1, R.id.tv_faq_2, R.id.tv_faq_3);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CustomerServiceEntity entity) {
        if (entity == null) {
            return;
        }
        holder.setText(R.id.tv_name, entity.getName());
        // The FAQ list must hold at least three entries; any entries after index 2 are not shown.
        holder.setText(R.id.tv_faq_1, entity.getFaqList().get(0));
        holder.setText(R.id.tv_faq_2, entity.getFaqList().get(1));
        holder.setText(R.id.tv_faq_3, entity.getFaqList().get(2));
    }
}

/*
 * Binds history group rows with their display date and name from a fixed layout.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HistorySecondlyAdapter extends BaseQuickAdapter<HomeGroupsHistoryEntity.DataBean, BaseViewHolder> {
    public HistorySecondlyAdapter() {
        super(R.layout.item_history_secondly);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeGroupsHistoryEntity.DataBean item) {
        // A null entry leaves the row unbound.
        if (item != null) {
            helper.setText(R.id.tv_date, item.getXpgDateShow());
            helper.setText(R.id.tv_name, item.getXpgName());
        }
    }
}

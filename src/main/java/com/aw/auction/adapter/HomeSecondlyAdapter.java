/*
 * Binds group rows with a one-based serial number, display date and name.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.HomeGroupsShowEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HomeSecondlyAdapter extends BaseQuickAdapter<HomeGroupsShowEntity.DataBean, BaseViewHolder> {
    public HomeSecondlyAdapter() {
        super(R.layout.item_home_secondly);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeGroupsShowEntity.DataBean item) {
        if (item != null) {
            // The serial number is the holder's adapter position plus one, so the first row shows
            // "1".
            helper.setText(R.id.tv_serial_number , String.valueOf(helper.getAdapterPosition() + 1));
            helper.setText(R.id.tv_date, item.getXpgDateShow());
            helper.setText(R.id.tv_name, item.getXpgName());
        }
    }
}

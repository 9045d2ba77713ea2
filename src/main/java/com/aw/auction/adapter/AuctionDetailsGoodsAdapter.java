/*
 * Lists the goods of an auction, each row on item_auction_goods_list showing a lot code and a
 * name.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.AuctionGoodsDetailsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AuctionDetailsGoodsAdapter extends BaseQuickAdapter<AuctionGoodsDetailsEntity.DataBean.ListBean, BaseViewHolder> {
    public AuctionDetailsGoodsAdapter() {
        super(R.layout.item_auction_goods_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AuctionGoodsDetailsEntity.DataBean.ListBean item) {
        if (item != null) {
            // The code follows "Lot" with no space, so code 12 shows as "Lot12".
            baseViewHolder.setText(R.id.tv_number, "Lot" + item.getXpiCode());
            baseViewHolder.setText(R.id.tv_name, item.getXpiName());
        }
    }
}

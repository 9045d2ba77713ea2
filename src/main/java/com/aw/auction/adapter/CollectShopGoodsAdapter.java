/*
 * Inner adapter for the shop grid; convert binds nothing from the String item, so each cell shows
 * only its layout's own content.
 */
package com.aw.auction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CollectShopGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CollectShopGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String s) {
    }
}

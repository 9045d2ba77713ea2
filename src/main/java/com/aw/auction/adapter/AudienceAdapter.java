/*
 * Adapter for a list of strings on a caller-given layout; convert sets no views, so each row shows
 * the layout as inflated.
 */
package com.aw.auction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AudienceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AudienceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String item) {
    }
}

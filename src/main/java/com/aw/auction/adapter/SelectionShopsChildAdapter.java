/*
 * Loads each String item as an image address into iv_img with Glide, with no placeholder or
 * transformation.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SelectionShopsChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectionShopsChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String s) {
        ImageView image = (ImageView) holder.getView(R.id.iv_img);
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext()).load(s).into(image);
    }
}

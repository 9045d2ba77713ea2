/*
 * Binds address records to rows of a caller-chosen layout, showing the name, the phone number and
 * the two address parts.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.AddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity.DataBean.RecordsBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId) {
        super(layoutResId);
        // Registering tv_edit sends taps on it to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AddressEntity.DataBean.RecordsBean item) {
        if (item != null) {
            baseViewHolder.setText(R.id.tv_name, item.getMemaMemberName());
            baseViewHolder.setText(R.id.tv_phone, item.getMemaPhone());
            // The two parts are joined with no separator, and a null part appears as the text
            // "null".
            baseViewHolder.setText(R.id.tv_address, item.getMemaAddr1() + item.getMemaAddr2());
        }
    }
}

/*
 * Lists topic records in the fixed item_talk layout, showing each topic name as a hashtag-style
 * title.
 */
package com.aw.auction.adapter;

import androidx.annotation.NonNull;

import com.aw.auction.R;
import com.aw.auction.entity.TalkEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TalkAdapter extends BaseQuickAdapter<TalkEntity.DataDTO.RecordsDTO, BaseViewHolder> {

    public TalkAdapter() {
        super(R.layout.item_talk);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TalkEntity.DataDTO.RecordsDTO s) {

        // The name is wrapped in '#' on both sides, so a topic named Art shows as #Art#.
        baseViewHolder.setText(R.id.tv_title, "#" + s.getName() + "#");

    }
}

/*
 * Binds category records into a layout chosen by the caller, showing the name and a status label
 * based on the online flag.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.CategoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 发布拍品页面分类adapter
 *
 */
public class IssueSortAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.RecordsBean, BaseViewHolder> {
    public IssueSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CategoryEntity.DataBean.RecordsBean item) {
        if (item != null) {
            holder.setText(R.id.tv_name,item.getName());
            // setGone(id, false) shows the label. Any value other than 1 hides it.
            if (item.getIsOnline()==1){//是否上线，1是上线（在线）
                holder.setGone(R.id.tv_status,false);
            }else {
                holder.setGone(R.id.tv_status,true);
            }
        }
    }
}

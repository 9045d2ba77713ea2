/*
 * Binds shopping-cart goods to rows that slide open to reveal actions, passing each row's touch
 * and open state to a shared SlideHelper. Each bind resets the row's slide state and registers a
 * fresh listener that forwards to the helper. Taps on check, stick and delete go to the
 * child-click listener.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.ShoppingCartEntity;
import com.aw.auction.listener.CheckedGoodsListener;
import com.aw.auction.utils.SlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.d.lib.slidelayout.SlideLayout;

import org.jetbrains.annotations.NotNull;

public class CartGoodsAdapter extends BaseQuickAdapter<ShoppingCartEntity.DataBean.GoodsBean, BaseViewHolder> {
    public int sortMode; //排序规则
    public SlideHelper slideHelper; //侧滑
    public CheckedGoodsListener checkedGoodsListener;

    /**
     * slideHelper may be null; the listener checks it for null before each use.
     */
    public CartGoodsAdapter(int layoutResId, SlideHelper slideHelper) {
        super(layoutResId);
        this.slideHelper = slideHelper; //设置侧滑
        addChildClickViewIds(R.id.iv_check, R.id.tv_stick, R.id.tv_delete);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ShoppingCartEntity.DataBean.GoodsBean item) {
        if (item != null) {
            baseViewHolder.setText(R.id.tv_goods_name, item.getGoodName());
            baseViewHolder.setText(R.id.tv_price, item.getGoodPrice());
            baseViewHolder.setText(R.id.tv_inventory, item.getGoodNum());
            // The checkbox drawable is chosen from isIsCheck on every bind, so a change to the
            // item shows only after a rebind.
            baseViewHolder.setImageResource(R.id.iv_check, item.isIsCheck() ? R.drawable.ic_checkbox_pressed : R.drawable.ic_checkbox_normal); //是否选中

            SlideLayout slItemView = baseViewHolder.getView(R.id.sl_slide);
            // A recycled holder may still be open from an earlier item, so the slide is closed
            // before the row is reused.
            slItemView.setOpen(false, false); //关闭侧滑
            //设置item滑动监听
            slItemView.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                @Override
                public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                    if (slideHelper != null) {
                        slideHelper.closeAll(slideLayout); //关闭所有项
                    }
                    // The row being touched is passed to closeAll, and the method returns false
                    // whatever the helper does.
                    return false;
                }

                @Override
                public void onStateChanged(SlideLayout slideLayout, boolean isOpen) {
                    if (slideHelper != null) {
                        slideHelper.onStateChanged(slideLayout, isOpen);
                    }
                }
            });
        }
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public void setCheckedGoodsListener(CheckedGoodsListener checkedGoodsListener) {
        this.checkedGoodsListener = checkedGoodsListener;
    }
}

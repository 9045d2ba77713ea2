/*
 * Shows the cart as one row per shop, each holding a nested list of that shop's goods driven by
 * its own CartGoodsAdapter. A shop's checkbox image and isCheck flag are derived from its goods by
 * setShopCheck, which runs on every bind and again after each goods checkbox toggle. The listener
 * and slide helper given to the constructor are handed to every nested adapter.
 */
package com.aw.auction.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.ShoppingCartEntity;
import com.aw.auction.listener.CheckedGoodsListener;
import com.aw.auction.utils.SlideHelper;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 购物车
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartEntity.DataBean, BaseViewHolder> {

    /**
     * Passed to each nested goods adapter and also notified here with the new state after a goods
     * checkbox toggle; it may be null, which the toggle path checks.
     */
    private CheckedGoodsListener checkedGoodsListener;
    private SlideHelper slideHelper;

    public ShoppingCartAdapter(CheckedGoodsListener checkedGoodsListener, int layoutResId,
                               SlideHelper slideHelper) {
        super(layoutResId);
        this.checkedGoodsListener = checkedGoodsListener;
        this.slideHelper = slideHelper;
        // Registers the shop checkbox so clicks on it reach whatever item-child-click listener is
        // set on this adapter; this class does not toggle the shop itself.
        addChildClickViewIds(R.id.iv_shop_check);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShoppingCartEntity.DataBean item) {

        if (item != null) {
            List<ShoppingCartEntity.DataBean.GoodsBean> goods = item.getGoods();

            helper.setText(R.id.tv_shopping_name, item.getShopName());

            //店铺选中
            setShopCheck(helper, item, goods);

            RecyclerView rv_shop = helper.getView(R.id.rv_shop);
            rv_shop.setLayoutManager(new LinearLayoutManager(getContext()));
            // Rows are recycled and convert runs on every bind, so the divider is added only when
            // the RecyclerView has none yet; without this check each rebind would stack another
            // divider.
            if(rv_shop.getItemDecorationCount() == 0) {
                RecycleViewDivider divider = new RecycleViewDivider(
                        getContext(),
                        DividerItemDecoration.VERTICAL,
                        Utils.dip2px(getContext(), 8),
                        R.color.transparent);
                divider.setDividerRange(0, 1);
                rv_shop.addItemDecoration(divider);
            }
            //商品列表
            CartGoodsAdapter cartGoodsAdapter = new CartGoodsAdapter(R.layout.item_shopping_cart_goods, slideHelper);
            // The shop row's adapter position is the value the nested adapter receives through
            // setSortMode.
            int sortMode = getItemPosition(item);
            cartGoodsAdapter.setCheckedGoodsListener(checkedGoodsListener);
            cartGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.iv_check) {
                        // position indexes the goods list read at the start of this bind; the
                        // toggle flips that item's flag, redraws only its row, then recomputes the
                        // shop checkbox before the listener hears the new state.
                        ShoppingCartEntity.DataBean.GoodsBean bean = goods.get(position);
                        bean.setIsCheck(!bean.isIsCheck());
                        cartGoodsAdapter.notifyItemChanged(position);
                        setShopCheck(helper, item, goods);
                        if (checkedGoodsListener != null)
                            checkedGoodsListener.onCheckedChanged(bean.isIsCheck());
                    } else {
                        // Any other child click shows the shop name with the zero-based goods
                        // position, so the first item reports 0.
                        ToastUtils.showToast(getContext().getApplicationContext(),
                                item.getShopName() + "下第" + position + "个商品");
                    }
                }
            });
            cartGoodsAdapter.setSortMode(sortMode);
            rv_shop.setAdapter(cartGoodsAdapter);

            cartGoodsAdapter.setList(item.getGoods());
        }
    }

    /**
     * The shop counts as checked only when no non-null goods item is unchecked; null entries are
     * skipped and an empty list leaves it checked. E.g. goods [checked, unchecked] stop the loop
     * at index 1, show ic_checkbox_normal and set the shop's isCheck false, so the entity and the
     * image always agree.
     */
    private void setShopCheck(BaseViewHolder helper, ShoppingCartEntity.DataBean item,
                             List<ShoppingCartEntity.DataBean.GoodsBean> goods) {
        boolean allChecked = true;
        for (int i = 0; i < goods.size(); i++) {
            ShoppingCartEntity.DataBean.GoodsBean bean = goods.get(i);
            if (bean != null && !bean.isIsCheck()) {
                allChecked = false;
                break;
            }
        }

        if (allChecked) {
            helper.setImageResource(R.id.iv_shop_check, R.drawable.ic_checkbox_pressed);
            item.setIsCheck(true);
        } else {
            helper.setImageResource(R.id.iv_shop_check, R.drawable.ic_checkbox_normal);
            item.setIsCheck(false);
        }
    }
}

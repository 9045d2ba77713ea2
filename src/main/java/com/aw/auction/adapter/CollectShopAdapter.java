/*
 * Binds a collected shop row with the shop name and a label whose background and text mark an
 * official or a personal shop. It also fills a nested three-column grid with the entity's image
 * URL list, through a new CollectShopGoodsAdapter created on each bind.
 */
package com.aw.auction.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.entity.CollectShopEntity;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

public class CollectShopAdapter extends BaseQuickAdapter<CollectShopEntity, BaseViewHolder> {

    public CollectShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CollectShopEntity entity) {
        if (entity == null) {
            return;
        }
        holder.setText(R.id.tv_name, entity.getName());
        // Official shops get the red label with official-shop text, and every other shop gets the
        // yellow label with personal-shop text.
        if (entity.isOfficial()) {
            holder.setBackgroundResource(R.id.tv_label, R.drawable.bg_tv_collect_shop_label_red);
            holder.setText(R.id.tv_label, R.string.official_shop);
        } else {
            holder.setBackgroundResource(R.id.tv_label, R.drawable.bg_tv_collect_shop_label_yellow);
            holder.setText(R.id.tv_label, R.string.personage_shop);
        }

        RecyclerView rv_goods = holder.getView(R.id.rv_goods);
        // Each bind installs a fresh three-span GridLayoutManager, replacing any earlier one on a
        // recycled row.
        rv_goods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Added only once, so a recycled row keeps a single spacing decoration.
        if (rv_goods.getItemDecorationCount() == 0) {
            rv_goods.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(getContext(), 6), false));
        }

        // A new inner adapter per bind means a recycled row cannot keep showing the previous
        // shop's items.
        CollectShopGoodsAdapter adapter = new CollectShopGoodsAdapter(R.layout.item_collect_shop_goods);
        rv_goods.setAdapter(adapter);
        adapter.setList(entity.getImgUrls());
    }
}

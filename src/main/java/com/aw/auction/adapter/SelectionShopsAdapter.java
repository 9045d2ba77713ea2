/*
 * Binds followed-shop rows. Each row shows the shop name, a follow button whose text and
 * background depend on is_collect, the shop image, and an inner three-column grid. The follow
 * button is registered for child clicks in the constructor. On each bind, a new child adapter is
 * created for the inner grid and given a one-element list holding the same shop image address.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.ShopEntity;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 为您选择的店家（关注的店家列表）
 */
public class SelectionShopsAdapter extends BaseQuickAdapter<ShopEntity.DataBean.RecordsBean, BaseViewHolder> {
    public SelectionShopsAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_attention_statue);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopEntity.DataBean.RecordsBean item) {
        if (item != null) {
            holder.setText(R.id.tv_shop_name, item.getShopName());
            if (item.getShopType() != 1) {
                item.getShopType();
            }
            int star=item.getIs_collect();
            // Any value other than 1 shows the add-follow text and background.
            if (star==1){//是否关注（0：未关注，1：已关注）
                holder.setText(R.id.tv_attention_statue,getContext().getResources().getString(R.string.followed));
                holder.setBackgroundResource(R.id.tv_attention_statue,R.drawable.bg_community_details_statue);
            }else {
                holder.setText(R.id.tv_attention_statue,getContext().getResources().getString(R.string.add_attention));
                holder.setBackgroundResource(R.id.tv_attention_statue,R.drawable.bg_add_community);
            }

            ImageView image = (ImageView) holder.getView(R.id.iv_shop);
            // This address is reused below as the only entry in the inner grid.
            String address = "https://imgs.example/pic/" + item.getShopUrl();
            GlideEngine.createGlideEngine().loadAppImage(getContext(), address, image);

            RecyclerView recyclerView = holder.getView(R.id.rv_img);
            // A new layout manager is set on every bind; the spacing decoration is added only once
            // per inner grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A recycled row's inner RecyclerView already has its decoration, so checking the
            // count stops the spacing from stacking on each bind. The gap is 8 dp, passed through
            // Utils.dip2px.
            if (recyclerView.getItemDecorationCount() == 0) {
                GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(Utils.dip2px(getContext(), 8), false);
                decoration.setStartFromSize(0);
                recyclerView.addItemDecoration(decoration);
            }
            // A new child adapter is created on every bind, replacing the one from any earlier
            // bind of this view.
            SelectionShopsChildAdapter adapter = new SelectionShopsChildAdapter(R.layout.item_selection_shops_child);
            recyclerView.setAdapter(adapter);
            List<String> list = new ArrayList<>();
            list.add(address);
            adapter.setList(list);
        }
    }
}

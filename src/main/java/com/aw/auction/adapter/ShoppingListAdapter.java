/*
 * Binds ShopListEntity product records the same way the shop-home adapter binds its records: name,
 * price text and the first image from the record's JSON picture list.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.entity.ShopListEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商店
 */
public class ShoppingListAdapter extends BaseQuickAdapter<ShopListEntity.DataBean.RecordsBean, BaseViewHolder> {
    public ShoppingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShopListEntity.DataBean.RecordsBean item) {

        if (item != null) {
            ImageView imageView = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_name, item.getProductName());
            helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));

            String productUrl = item.getProductUrl();
            try {
                // Only element 0 of the productUrl JSON array is appended to IMG_URL_AUCTION; a
                // value that isn't a JSON array is caught below, printing the trace and leaving
                // the image unloaded while the texts are already set.
                String str = ApiConstant.IMG_URL_AUCTION + new JSONArray(productUrl).optString(0);
                GlideEngine.createGlideEngine()
                        .loadAppImage(getContext().getApplicationContext(), str, imageView);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}

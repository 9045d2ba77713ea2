/*
 * Binds product records to the given item layout: product name and price as text, plus an image
 * whose address comes from the record's JSON list of picture paths.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商店
 */
public class ShopHomeAdapter extends BaseQuickAdapter<GoodDetailsListEntity.DataBean.RecordsBean, BaseViewHolder> {
    public ShopHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodDetailsListEntity.DataBean.RecordsBean item) {

        // A null record sets nothing, so a recycled row keeps whatever its previous bind put
        // there.
        if (item != null) {
            ImageView imageView = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_name, item.getProductName());
            helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));

            String productUrl = item.getProductUrl();
            try {
                // productUrl holds a JSON array and only its first element is used, e.g.
                // ["a.jpg","b.jpg"] loads IMG_URL_AUCTION + "a.jpg"; text that isn't a JSON array
                // throws, the trace is printed and no image is loaded, while name and price are
                // already set.
                String str = ApiConstant.IMG_URL_AUCTION + new JSONArray(productUrl).optString(0);
                GlideEngine.createGlideEngine().loadAppImage(getContext(), str, imageView);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}

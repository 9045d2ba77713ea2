/*
 * Binds goods rows with name, price and the first picture. The picture field holds a JSON array of
 * relative paths, and only its first entry is loaded.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class GoodsDetailsAdapter extends BaseQuickAdapter<GoodDetailsListEntity.DataBean.RecordsBean, BaseViewHolder> {

    public GoodsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodDetailsListEntity.DataBean.RecordsBean item) {
        if (item != null) {
            // 商品图片
            ImageView imageView = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_name, item.getProductName());
            // The price is shown as String.valueOf gives it, with no currency or decimal
            // formatting.
            helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
            String url = item.getProductUrl();
            try {
                // Only element 0 is used, joined to the image host prefix and loaded as a bitmap
                // through the application context. If the JSON cannot be parsed, the trace is
                // printed and no load starts.
                JSONArray jsonArray = new JSONArray(url);
                url = "https://img.shop.example/pic/" + jsonArray.optString(0);
                Glide.with(getContext().getApplicationContext()).asBitmap().load(url).into(imageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

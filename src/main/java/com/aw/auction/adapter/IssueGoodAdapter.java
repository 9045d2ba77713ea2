/*
 * Binds goods records into item_issue_good rows, showing the name, the price text and the first
 * picture from a JSON array of image names.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 我的发标页面添加商品的adapter
 */
public class IssueGoodAdapter extends BaseQuickAdapter<AGDCollectEntity.DataBean.RecordsBean, BaseViewHolder> {
    public IssueGoodAdapter() {
        super(R.layout.item_issue_good);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AGDCollectEntity.DataBean.RecordsBean item) {
            // A null item leaves the row's views untouched.
            if (item != null) {
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_price, item.getPrice());
                String imgs = item.getImgs();
                String img="";
                // imgs holds a JSON array string. Its first entry is appended to the fixed image
                // host prefix. An empty array, an empty string or a parse failure leaves img as
                // the empty string set above, and that value is still passed to loadAppImage.
                if (!TextUtils.isEmpty(imgs)) {
                    try {
                        JSONArray jsonArray = new JSONArray(imgs);
                        if (jsonArray.length()>0){
                            img = "https://imgs.example/pic/" + jsonArray.optString(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                GlideEngine.createGlideEngine().loadAppImage(getContext(),img, imageView);
            }
    }
}

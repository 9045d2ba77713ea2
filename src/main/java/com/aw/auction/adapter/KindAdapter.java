/*
 * Lists auction lots in one of two layouts, picked once per adapter instance rather than per item.
 * The constructor's type string decides it: "linear" gives TYPE_LINEAR for every row, and any
 * other value, including null, gives TYPE_GRID. convert branches on the holder's view type. Linear
 * rows show the name, current price, bid count and two images, while grid rows show the price and
 * one image. Implementing LoadMoreModule enables the base adapter's load-more support.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.GroupsListEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 拍品名称，拍品图片，当前价格，当前拍品标量
 */
public class KindAdapter extends BaseDelegateMultiAdapter<GroupsListEntity.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_GRID = 2;

    public KindAdapter(String type) {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<GroupsListEntity.DataBean.RecordsBean>() {
            @Override
            public int getItemType(@NotNull List<? extends GroupsListEntity.DataBean.RecordsBean> data, int position) {
                // Calling equals on the literal means a null type string falls through to grid
                // without throwing.
                if ("linear".equals(type)) {
                    return TYPE_LINEAR;
                } else {
                    return TYPE_GRID;
                }
            }
        });

        // Each value returned by getItemType needs a layout registered here, or the base adapter
        // has no layout for that type.
        getMultiTypeDelegate()
                .addItemType(TYPE_GRID, R.layout.item_kind_grid)
                .addItemType(TYPE_LINEAR, R.layout.item_kind_linear);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GroupsListEntity.DataBean.RecordsBean item) {
        if (item != null) {
            int type = holder.getItemViewType();
            if (type == TYPE_LINEAR) {
                ImageView image1 = (ImageView) holder.getView(R.id.image1);
                ImageView image2 = (ImageView) holder.getView(R.id.image2);
                holder.setText(R.id.tv_name, item.getXpiName());
                holder.setText(R.id.tv_price,String.valueOf(item.getXpiCurprice()));
                // The bid-count label comes from a string resource, followed by two spaces and the
                // count.
                holder.setText(R.id.tv_number,getContext().getResources().getString(R.string.bid_price_number)+"  "+item.getXpiBuys());
                String yunimages = item.getYunimages();
                String img1="";
                String img2="";
                if (!TextUtils.isEmpty(yunimages)) {
                    try {
                        JSONArray jsonArray = new JSONArray(yunimages);
                        // The check only guarantees one element. optString does not throw for a
                        // missing index, so a one-element array still reaches img2 without an
                        // exception.
                        if (jsonArray.length()>0){
                            img1 = "https://imgs.example/pic/" + jsonArray.optString(0);
                            img2="https://imgs.example/pic/" + jsonArray.optString(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The application context is passed to the image loader instead of the item view's
                // context.
                GlideEngine.createGlideEngine().loadAppImage(getContext().getApplicationContext(),img1,image1);
                GlideEngine.createGlideEngine().loadAppImage(getContext().getApplicationContext(),img2,image2);
            } else {
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                holder.setText(R.id.tv_price,String.valueOf(item.getXpiCurprice()));
                String yunimages = item.getYunimages();
                String img="";
                if (!TextUtils.isEmpty(yunimages)) {
                    try {
                        JSONArray jsonArray = new JSONArray(yunimages);
                        // The grid layout uses only the first image name, appended to the same
                        // host prefix.
                        if (jsonArray.length()>0){
                            img = "https://imgs.example/pic/" + jsonArray.optString(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                GlideEngine.createGlideEngine().loadAppImage(getContext().getApplicationContext(),img,imageView);
            }
        }
    }

}

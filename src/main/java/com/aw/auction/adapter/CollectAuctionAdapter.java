/*
 * Binds collected auction records into either a grid or a list row, and the constructor's string
 * fixes which layout the whole adapter uses. The delegate ignores the item and position, so every
 * row shares one view type. convert fills the price and a bid-number line. It then parses the
 * record's imgs field as a JSON array of image names, prefixes each name it uses with the image
 * host path, and hands the resulting URL to Glide.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.AGDCollectEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class CollectAuctionAdapter extends BaseDelegateMultiAdapter<AGDCollectEntity.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * View type id for the list layout, and the case label convert matches for list rows.
     */
    public final static int TYPE_LINEAR = 1;
    /**
     * View type id for the grid layout; convert handles it through the default branch.
     */
    public final static int TYPE_GRID = 2;

    public CollectAuctionAdapter(String type) {
        super();
        // "linear" selects the list layout, anything else the grid layout
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AGDCollectEntity.DataBean.RecordsBean>() {
            @Override
            public int getItemType(@NotNull List<? extends AGDCollectEntity.DataBean.RecordsBean> list, int i) {
                if ("linear".equals(type)) {
                    return TYPE_LINEAR;
                } else {
                    return TYPE_GRID;
                }
            }
        });
        // Registers a layout for each of the two ids the delegate can return, so either choice
        // resolves to an inflatable layout.
        this.getMultiTypeDelegate()
                .addItemType(TYPE_GRID, R.layout.item_kind_grid)
                .addItemType(TYPE_LINEAR, R.layout.item_kind_linear);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AGDCollectEntity.DataBean.RecordsBean entity) {
        // A null record returns early and leaves whatever the recycled view last displayed.
        if (entity == null) {
            return;
        }
        // Both URLs start empty, so each Glide call below still runs for its view when imgs is
        // empty or cannot be parsed.
        String url1 = "";
        String url2 = "";
        switch (holder.getItemViewType()) {
            // Grid branch, taken for TYPE_GRID and any other view type: it shows one image, taken
            // from the first array entry.
            default:
                ImageView imageView = holder.getView(R.id.imageView);
                holder.setText(R.id.tv_price, entity.getPrice());
                holder.setText(R.id.tv_number, getContext().getResources().getString(R.string.bid_price_number) + "  " + entity.getIsDelete());
                String imgs = entity.getImgs();
                if (!TextUtils.isEmpty(imgs)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(imgs);
                        if (jsonArray.length() > 0) {
                            // Example: imgs of ["a.jpg","b.jpg"] gives the host path plus a.jpg,
                            // while an empty array leaves url1 empty.
                            url1 = "https://imgs3.media-host.example/pic/" + jsonArray.optString(0);
                        }
                    } catch (JSONException e) {
                        // A malformed imgs string is logged here and the row keeps the empty URL.
                        e.printStackTrace();
                    }
                }
                // Loads through the application context, so the request follows the application
                // lifecycle rather than an activity's.
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .load(url1)
                        .into(imageView);
                break;
            // List branch: fills the name, price and bid line, and two images from the first two
            // array entries.
            case TYPE_LINEAR:
                ImageView image1 = holder.getView(R.id.image1);
                ImageView image2 = holder.getView(R.id.image2);
                holder.setText(R.id.tv_name, entity.getContent());
                holder.setText(R.id.tv_price, entity.getPrice());
                holder.setText(R.id.tv_number, getContext().getResources().getString(R.string.bid_price_number) + "  " + entity.getIsDelete());
                String imgs1 = entity.getImgs();
                if (!TextUtils.isEmpty(imgs1)) {
                    JSONArray jsonArray1 = null;
                    try {
                        jsonArray1 = new JSONArray(imgs1);
                        if (jsonArray1.length() > 0) {
                            url1 = "https://imgs3.media-host.example/pic/" + jsonArray1.optString(0);
                            url2 = "https://imgs3.media-host.example/pic/" + jsonArray1.optString(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .load(url1)
                        .into(image1);
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .load(url2)
                        .into(image2);
                break;
        }
    }
}

/*
 * Shows collected auction goods as a paged list in one layout chosen at construction, binding
 * name, price, a count line and the first image. The type string is read by the delegate for every
 * row, so all rows share one layout. convert parses the item's imgs field as a JSON array and
 * hands Glide the first entry joined to a fixed image host.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.AGDCollectEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class CollectAdapter extends BaseDelegateMultiAdapter<AGDCollectEntity.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public final static int TYPE_LINEAR = 1;
    public final static int TYPE_GRID = 2;

    public CollectAdapter(String type) {
        //动态绑定BaseMultiTypeDelegate中如何区分item类型
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AGDCollectEntity.DataBean.RecordsBean>() {

            //定义动态绑定item类型规则
            @Override
            public int getItemType(@NotNull List<? extends AGDCollectEntity.DataBean.RecordsBean> data, int position) {
                //根据不同kind，返回对应的item布局
                if ("linear".equals(type)) {
                    // Only the exact string "linear" selects the linear layout; null or any other
                    // value falls back to the grid.
                    return TYPE_LINEAR;
                } else {
                    return TYPE_GRID;
                }
            }
        });
        getMultiTypeDelegate()
                // 布局与类型一一对应
                .addItemType(TYPE_GRID, R.layout.item_kind_grid)
                .addItemType(TYPE_LINEAR, R.layout.item_kind_linear);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AGDCollectEntity.DataBean.RecordsBean item) {
        if (item != null) {
            ImageView image1 = baseViewHolder.getView(R.id.imageView);
            baseViewHolder.setText(R.id.tv_name, item.getName());
            baseViewHolder.setText(R.id.tv_price, item.getPrice());
            baseViewHolder.setText(R.id.tv_number, "出价次数  " + item.getIsDelete());
            String imgs = item.getImgs();
            String imagUrl = "";
            if (!TextUtils.isEmpty(imgs)) {
                try {
                    JSONArray jsonArray = new JSONArray(imgs);
                    // For example, imgs ["x.png","y.png"] loads only x.png after the host prefix;
                    // an empty array, an empty field or malformed JSON leaves the URL empty.
                    if (jsonArray.length() > 0) {
                        imagUrl = "https://images.example/pic/" + jsonArray.optString(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Using the application context ties the load to the app's lifecycle rather than to
            // the hosting screen's.
            Glide.with(getContext().getApplicationContext()).asBitmap().load(imagUrl).into(image1);
        }

    }
}

/*
 * Shows auction lots as a paged list in one of two layouts, fixed at construction, with name,
 * current price, bid count and up to two images. The constructor's type string sets the item type
 * for every row. convert then binds the text and parses the item's image field as a JSON array to
 * build two Glide loads. Implementing LoadMoreModule enables the library's load-more support.
 */
package com.aw.auction.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.AuctionGroupListEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class AuctionGroupListAdapter extends BaseDelegateMultiAdapter<AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public final static int TYPE_LINEAR = 1;
    public final static int TYPE_GRID = 2;

    /**
     * The delegate ignores both the data and the position, so "linear" gives TYPE_LINEAR to every
     * row and any other string, null included, gives TYPE_GRID.
     */
    public AuctionGroupListAdapter(String type) {
        //动态绑定BaseMultiTypeDelegate中如何区分item类型
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean>() {

            //定义动态绑定item类型规则
            @Override
            public int getItemType(@NotNull List<? extends AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean> data, int position) {
                //根据不同kind，返回对应的item布局
                if ("linear".equals(type)) {
                    return TYPE_LINEAR;
                } else {
                    return TYPE_GRID;
                }
            }
        });
        // Registers the layout inflated for each type; convert looks up the same ids whatever the
        // type, so both layouts need them.
        getMultiTypeDelegate()
                // 布局与类型一一对应
                .addItemType(TYPE_GRID, R.layout.item_kind_grid)
                .addItemType(TYPE_LINEAR, R.layout.item_kind_linear);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean item) {
        if (item != null) {
            ImageView image1 = baseViewHolder.getView(R.id.image1);
            ImageView image2 = baseViewHolder.getView(R.id.image2);
            baseViewHolder.setText(R.id.tv_name, item.getXpiName());
            baseViewHolder.setText(R.id.tv_price, String.valueOf(item.getXpiCurprice()));
            baseViewHolder.setText(R.id.tv_number, "出价次数  " + item.getXpiBuys());
            String yunimages = item.getYunimages();
            String image1Url = "";
            String image2Url = "";
            // For example, yunimages ["a.jpg","b.jpg"] gives image URLs ending in a.jpg and b.jpg;
            // an empty field, an empty array or malformed JSON leaves both URLs empty.
            if (!TextUtils.isEmpty(yunimages)) {
                try {
                    JSONArray jsonArray = new JSONArray(yunimages);
                    if (jsonArray.length() > 0) {
                        image1Url = "https://images.example/pic/" + jsonArray.optString(0);
                        image2Url = "https://images.example/pic/" + jsonArray.optString(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Glide.with(getContext().getApplicationContext()).asBitmap().load(image1Url).into(image1);
            Glide.with(getContext().getApplicationContext()).asBitmap().load(image2Url).into(image2);
        }

    }
}

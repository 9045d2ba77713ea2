/*
 * Bottom popup that lists goods in a vertical RecyclerView backed by AuctionDetailsGoodsAdapter.
 * The constructor inflates the layout, wires the close icon and builds the list, and setGoodsList
 * fills the adapter. Tapping a row reports its position and XpaiItemId to the goods listener
 * before the popup closes. Show and dismiss use the same animation resources as the other popups.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.AuctionDetailsGoodsAdapter;
import com.aw.auction.entity.AuctionGoodsDetailsEntity;
import com.aw.auction.listener.AuctionDetailsGoodsClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class AuctionDetailsGoodsListPopup extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public ImageView closeView;
    public RecyclerView recyclerView;
    public AuctionDetailsGoodsAdapter adapter;
    public AuctionDetailsGoodsClickListener goodsClickListener;

    public AuctionDetailsGoodsListPopup(Context context) {
        super(context);
        // The content must be set before the findViewById calls, which search this layout.
        setContentView(onCreateContentView());

        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);

        closeView.setOnClickListener(this);

        // Runs after the views are found and context is stored, because it uses both recyclerView
        // and context.
        initRecyclerView();
    }

    public void setGoodsClickListener(AuctionDetailsGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AuctionDetailsGoodsAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                List<?> dataList = adapter.getData();
                // A tap on an empty list skips the callback but still dismisses the popup.
                if (dataList != null && !dataList.isEmpty()) {
                    // The cast assumes every adapter item is a ListBean, as the ones that
                    // setGoodsList supplies are.
                    AuctionGoodsDetailsEntity.DataBean.ListBean entity = (AuctionGoodsDetailsEntity.DataBean.ListBean) dataList.get(position);
                    if (entity != null) {
                        if (goodsClickListener != null) {
                            goodsClickListener.onGoodsClick(position, entity.getXpaiItemId());
                        }
                    }
                }

                // Runs for every row tap, so the popup closes even when no listener is set.
                dismiss();
            }
        });
    }

    public void setGoodsList(List<AuctionGoodsDetailsEntity.DataBean.ListBean> dataList) {
        // A null or empty list leaves the current rows in place, so this method cannot clear the
        // list; a non-empty list replaces the rows.
        if (dataList != null && !dataList.isEmpty()) {
            adapter.setList(dataList);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_auction_details_goods_list);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_out);
    }
}

/*
 * Carousel adapter for a list of image address strings. onCreateHolder inflates item_banner and
 * the holder finds its imageView. onBindView then passes the item string straight to GlideEngine
 * as the image address.
 */
package com.aw.auction.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 新品推荐轮播图adapter
 */
public class RecommendBannerAdapter extends BannerAdapter<String,RecommendBannerAdapter.BannerViewHolder> {
    public RecommendBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Unlike the list adapters, this one adds no host prefix, so each item has to be a
        // complete address.
        GlideEngine.createGlideEngine().loadAppImage(holder.itemView.getContext(),data,holder.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner,parent,false);
        BannerViewHolder holder = new BannerViewHolder(v);
        return holder;
    }

    /**
     * Holds the single image view from item_banner for each banner page.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
        }
    }
}

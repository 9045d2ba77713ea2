/*
 * Feeds image URLs to a banner: each page is a full-size ImageView created in code and cropped to
 * fill, and Glide loads the page's string into it.
 */
package com.aw.auction.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AuctionBannerAdapter extends BannerAdapter<String, AuctionBannerAdapter.BannerImageHolder2> {
    public AuctionBannerAdapter(List<String> mData) {
        super(mData);
    }

    @Override
    public void onBindView(BannerImageHolder2 holder, String data, int position, int size) {
        // Glide is bound to the image view's own context, so each load follows that context's
        // lifecycle.
        Glide.with(holder.imageView.getContext()).load(data).into(holder.imageView);
    }

    @Override
    public BannerImageHolder2 onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner, and CENTER_CROP then
        // trims any overflow instead of letterboxing the image.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder2(imageView);
    }

    public class BannerImageHolder2 extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder2(@NonNull ImageView view) {
            super(view);
            this.imageView = view;

        }

    }

}

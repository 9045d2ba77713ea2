/*
 * Drives a banner of notice texts: each page inflates item_banner_not with the stored context, and
 * binding puts the page's string into its tv_content view.
 */
package com.aw.auction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BNotAdapter extends BannerAdapter<String, BNotAdapter.NoticeHolder> {
    /**
     * Pages are inflated from this context rather than from the parent's.
     */
    public Context context;

    public BNotAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(NoticeHolder holder, String data, int position, int size) {
        // A null or empty string skips setText, so the page keeps whatever text its view already
        // holds.
        if (!TextUtils.isEmpty(data)) {
            NoticeHolder.getTextView(holder).setText(data);
        }
    }

    @Override
    public NoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's recycler view attaches the page itself, while
        // the parent still supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner_not, parent, false);
        return new NoticeHolder(inflate);
    }

    public static class NoticeHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public static TextView getTextView(NoticeHolder holder) {
            return holder.textView;
        }

        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content);
        }
    }
}

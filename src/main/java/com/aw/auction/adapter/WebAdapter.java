/*
 * Hosts one CWebView per row in item_web and lets an outside listener fill it on each bind; the
 * String item itself is never read.
 */
package com.aw.auction.adapter;

import androidx.annotation.NonNull;

import com.aw.auction.R;
import com.aw.auction.widget.CWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Public and optional; while it is null, convert does nothing to the view, so a recycled web
     * view keeps whatever it last showed.
     */
    public UpdatePageListener updatePageListener;

    public WebAdapter() {
        super(R.layout.item_web);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

        CWebView webView = baseViewHolder.getView(R.id.webView);
        if (updatePageListener != null)
            updatePageListener.onPageUpdate(webView);
    }

    public void setUpdatePageListener(UpdatePageListener updatePageListener) {
        this.updatePageListener = updatePageListener;
    }

    public interface UpdatePageListener {
        void onPageUpdate(CWebView webView);
    }
}

/*
 * Posted to the UI thread once the video renders, it hides the cover image, loading view and error
 * text and cancels the delayed show-loading runnable so the indicator cannot come back.
 */
package com.aw.auction.imagepre;

import android.view.View;

import com.aw.auction.R;

public class HideLoadingRunnable implements Runnable {
    public final  VideoRenderedCallback callback;

    public HideLoadingRunnable(VideoRenderedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.imageView.setVisibility(View.GONE);
        callback.imageView.removeCallbacks(callback.showLoadingRunnable);
        callback.loader.getLoadingView(callback.holder).setVisibility(View.GONE);
        callback.holder.itemView.findViewById(R.id.errorPlaceHolder).setVisibility(View.GONE);
    }
}

/*
 * Bridges the video view's render notification back to the page set up in CustomImageLoader.
 * onRendered posts a HideLoadingRunnable, which reads the public fields here to hide the cover
 * image and loading view and to cancel the delayed show-loading runnable.
 */
package com.aw.auction.imagepre;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import org.jetbrains.annotations.NotNull;

public class VideoRenderedCallback implements ExoVideoView.VideoRenderedListener {
    public final  CustomImageLoader loader;
    public final  ExoVideoView2 videoView;
    public final  ImageView imageView;
    /**
     * The same Runnable instance CustomImageLoader posted with a 100 ms delay; removeCallbacks can
     * only cancel it through this exact instance.
     */
    public final  Runnable showLoadingRunnable;
    public final  RecyclerView.ViewHolder holder;

    public VideoRenderedCallback(CustomImageLoader loader, ExoVideoView2 videoView, ImageView imageView, Runnable showLoadingRunnable, RecyclerView.ViewHolder holder) {
        this.loader = loader;
        this.videoView = videoView;
        this.imageView = imageView;
        this.showLoadingRunnable = showLoadingRunnable;
        this.holder = holder;
    }

    @Override
    public void onRendered(@NotNull ExoVideoView view) {
        videoView.post(new HideLoadingRunnable(this));

    }
}

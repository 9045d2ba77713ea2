/*
 * Supplies the image viewer with content for three kinds of page: a plain ImageView, a zoomable
 * SubsamplingScaleImageView and an ExoVideoView2 player, each taking its source string from an
 * ImagePreEntity. Each load path shows the holder's loading view first and hides it once Glide or
 * the player reports success or failure. Zoomable pictures are downloaded to a file and given
 * scale limits by their shape before being shown. Videos get a cover image, a delayed loading
 * indicator and listeners built from VideoAnalyticsListener and VideoRenderedCallback, which reach
 * back into this loader and the holder through their public fields.
 */
package com.aw.auction.imagepre;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.utils.ImagePreview;
import com.aw.auction.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import com.google.android.exoplayer2.ui.PlayerControlView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class CustomImageLoader implements ImageLoader {

    /**
     * Looks the indicator up by id in the holder's item view on each call, so it returns the view
     * of whatever item the holder is bound to now; the three load methods and the video runnables
     * all go through here.
     */
    public View getLoadingView(RecyclerView.ViewHolder holder) {
        return holder.itemView.findViewById(R.id.loadingView);
    }

    /**
     * Wraps a blocking Glide download in an Observable that starts on subscription, runs on the
     * subscriber's thread, emits the downloaded File once and completes. Glide's get() waits for
     * the download and must not be called on the main thread, so subscribers need a background
     * scheduler.
     */
    public final Observable<File> fetchImageFile(String path) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    File file = Glide.with(BaseApp.getInstance()).downloadOnly().load(path).submit().get();
                    emitter.onNext(file);
                    emitter.onComplete();
                } catch (Exception e) {
                    // A failure is only passed on while the subscription is live; after disposal
                    // the exception is dropped instead of going to RxJava's undeliverable-error
                    // handler.
                    if (!emitter.isDisposed()) emitter.onError(e);
                }
            }
        });
    }

    @Override
    public void load(@NotNull ImageView view, @NotNull Photo photo, @NotNull RecyclerView.ViewHolder holder) {
        // A null photo casts to null and returns before the loading view is shown, so the page is
        // left unchanged.
        ImagePreEntity item = (ImagePreEntity) photo;
        if (item == null) return;
        getLoadingView(holder).setVisibility(View.VISIBLE);
        String path = item.getSource().trim();
        // Using the view's current drawable as placeholder keeps the previous picture on screen
        // until the new one arrives instead of blanking it.
        RequestOptions requestOptions = new RequestOptions().placeholder(view.getDrawable())
                .error(R.mipmap.ic_picture_error);
        Glide.with(view).load(path)
                .override(view.getWidth(), view.getHeight())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so after the indicator is hidden Glide still
                    // puts the loaded drawable, or the mipmap error image from requestOptions,
                    // into the view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        getLoadingView(holder).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        getLoadingView(holder).setVisibility(View.GONE);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(view);
    }

    @Override
    public void load(@NotNull SubsamplingScaleImageView imageView, @NotNull Photo photo, @NotNull RecyclerView.ViewHolder holder) {

        // Clears what a recycled holder showed before with a transparent colour, so an old picture
        // is not on screen while the new file downloads.
        imageView.setImage(ImageSource.resource(R.color.transparent));
        ImagePreEntity item = (ImagePreEntity) photo;
        String path = item.getSource().trim();
        getLoadingView(holder).setVisibility(View.VISIBLE);
        // Downloads the original file rather than a decoded bitmap, because the subsampling view
        // is later given a file URI to decode itself; preload() gives Glide no view target, so
        // these listener callbacks do all the display work.
        Glide.with(imageView).downloadOnly().load(path)
                .listener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                getLoadingView(holder).setVisibility(View.GONE);

                // Despite its name, imageSize holds the downloaded file's absolute path, which
                // every ImageUtil helper below receives.
                String imageSize = resource.getAbsolutePath();
                // A long image takes min, max and double-tap scale from ImageUtil's long-image
                // helpers, with double tap zooming all the way to the max scale.
                if (ImageUtil.isLongImage(imageView.getContext(), imageSize)) {
                    imageView.setMinScale(ImageUtil.getLongImageMinScale(imageView.getContext(), imageSize));
                    imageView.setMaxScale(ImageUtil.getLongImageMaxScale(imageView.getContext(), imageSize));
                    imageView.setDoubleTapZoomScale(ImageUtil.getLongImageMaxScale(imageView.getContext(), imageSize));
                } else {
                    // Wide is tested before small, so an image that is both takes the wide branch:
                    // global min and max from ImagePreview but a double-tap scale computed for
                    // this file.
                    boolean wideImage = ImageUtil.isWideImage(imageView.getContext(), imageSize);
                    boolean smallImage = ImageUtil.isSmallImage(imageView.getContext(), imageSize);
                    if (wideImage) {
                        imageView.setMinScale(ImagePreview.getInstance().getMinScale());
                        imageView.setMaxScale(ImagePreview.getInstance().getMaxScale());
                        imageView.setDoubleTapZoomScale(ImageUtil.getWideImageDoubleScale(imageView.getContext(), imageSize));
                    } else if (smallImage) {
                        imageView.setMinScale(ImageUtil.getSmallImageMinScale(imageView.getContext(), imageSize));
                        imageView.setMaxScale(ImageUtil.getSmallImageMaxScale(imageView.getContext(), imageSize));
                        imageView.setDoubleTapZoomScale(ImageUtil.getSmallImageMaxScale(imageView.getContext(), imageSize));
                    } else {
                        // Any other image uses only the global ImagePreview settings, with the
                        // medium scale as the double-tap target.
                        imageView.setMinScale(ImagePreview.getInstance().getMinScale());
                        imageView.setMaxScale(ImagePreview.getInstance().getMaxScale());
                        imageView.setDoubleTapZoomScale(ImagePreview.getInstance().getMediumScale());
                    }
                }
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                        new ImageViewState(0f, new PointF(0f, 0f), 0)
                );
                return false;
            }


                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        getLoadingView(holder).setVisibility(View.GONE);

                        // Unlike the plain ImageView path, the error picture here is read by file
                        // name from the app's assets, not from a mipmap resource.
                        imageView.setImage(ImageSource.asset("ic_picture_error.png"));
                        return false;
                    }
                }).preload();
    }

    @Override
    public void load(@NotNull ExoVideoView2 videoView, @NotNull Photo photo, @NotNull final RecyclerView.ViewHolder holder) {
        ImagePreEntity item = (ImagePreEntity) photo;

        String videoUrl = item.getSource().trim();
        // The item layout's ImageView serves as a cover: it is shown on each bind, loaded by Glide
        // from the same URL, and hidden by HideLoadingRunnable once video frames render.
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);
        Runnable showLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                getLoadingView(holder).setVisibility(View.VISIBLE);

            }
        };

        // The loading indicator appears only if 100 ms pass first; HideLoadingRunnable removes
        // this pending runnable, so a video that renders within that delay never shows it.
        imageView.postDelayed(showLoadingRunnable, 100);
        Glide.with(videoView.getContext())
                .load(videoUrl)
                .placeholder(imageView.getDrawable())
                .into(imageView);
        // Load errors reach the page through VideoAnalyticsListener and LoadErrorRunnable, and
        // rendering through VideoRenderedCallback and HideLoadingRunnable, both posted onto the
        // views' UI thread.
        videoView.addAnalyticsListener(new VideoAnalyticsListener(this,videoView,holder));

        videoView.setVideoRenderedCallback(new VideoRenderedCallback(this, videoView, imageView, showLoadingRunnable, holder));

        PlayerControlView controlView = holder.itemView.findViewById(R.id.playerControlView);
        videoView.addListener(new ExoVideoView2.Listener() {

            @Override
            public void onRelease(@NotNull ExoVideoView2 videoView) {

            }

            @Override
            public void onDrag(@NotNull ExoVideoView2 videoView, float yFraction) {
                // While ViewerHelper.muted is true the control view is left untouched; otherwise
                // it hides during a drag and comes back on restore.
                if (!ViewerHelper.muted) {
                    controlView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRestore(@NotNull ExoVideoView2 videoView, float yFraction) {
                if (!ViewerHelper.muted) {
                    controlView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Preparing last means the listener and render callback are attached before the player
        // starts loading, so an early error or first frame is not missed.
        videoView.prepare(videoUrl);
    }
}

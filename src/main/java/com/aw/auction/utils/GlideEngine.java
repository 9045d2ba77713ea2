/*
 * Glide-backed implementation of the picture library's ImageEngine, shared as one instance created
 * through InstanceHolder. Each load method builds a Glide request from the context and URL, adds
 * its own sizing, cropping, placeholder or caching rules, and puts the result into the given
 * ImageView. The overridden loaders first ask ActivityCompatHelper whether the context can still
 * take a request and return early if not; loadAppImage and loadImg skip that check. pauseRequests
 * and resumeRequests pause and resume the Glide requests tied to the context.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.widget.ImageView;

import com.aw.auction.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide加载引擎
 *
 */
public class GlideEngine implements ImageEngine {

    /**
     * Private so that the only instance is the one InstanceHolder creates.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // The 180×180 size is halved by sizeMultiplier, so the bitmap is loaded at about 90×90; it
        // is center-cropped first and then given 8-pixel rounded corners, so the corners follow
        // the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    public void loadAppImage(Context context, String url, ImageView imageView) {
        // Skips the memory cache and keeps only the original source data on disk, so each display
        // decodes again from the disk copy; the default and error images come from app resources.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_img_def)//占位图的路径，如果网络请求开始执行了，如果加载中..的缓冲图
                        .error(R.mipmap.ic_picture_error)//默认失败图的路径

                )
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    public void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_img_def)//占位图的路径，如果网络请求开始执行了，如果加载中..的缓冲图
                        .error(R.mipmap.ic_picture_error)//默认失败图的路径
                )
                .into(imageView);
    }

    /**
     * 暂停Glide加载
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复Glide加载
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * The holder class is initialised only on first access to instance, which creates the engine
     * lazily; class initialisation runs once, so every call returns the same object.
     */
    public static final class InstanceHolder {
        public static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }
}

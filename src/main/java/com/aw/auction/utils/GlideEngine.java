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
     * Private constructor; the single instance comes from InstanceHolder.
     */
    private GlideEngine() {
    }

    /**
     * The holder class is initialised on first use, which gives lazy, thread-safe creation without
     * locking.
     */
    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Skips loading when the context no longer allows a request.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Album covers are loaded at 180x180, centre-cropped with 8px rounded corners, with a
        // placeholder while loading.
        Glide.E(context)
                .e()
                .l(url)
                .A0(180, 180)
                .K0(0.5f)
                .T0(new CenterCrop(), new RoundedCorners(8))
                .B0(R.drawable.ps_image_placeholder)
                .p1(imageView);
    }

    /**
     * Unlike the ImageEngine overrides, this does not check the context first, and it sets its
     * placeholder and error images through RequestOptions.
     */
    public void loadAppImage(Context context, String url, ImageView imageView) {
        Glide.E(context)
                .e()
                .l(url)
                .L0(true)
                .v(DiskCacheStrategy.c)
                .w()
                .p()
                .m(new RequestOptions()
                        .B0(R.mipmap.ic_img_def)//占位图的路径，如果网络请求开始执行了，如果加载中..的缓冲图
                        .C(R.mipmap.ic_picture_error)//默认失败图的路径

                )
                .p1(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails are requested at 200x200.
        Glide.E(context)
                .l(url)
                .A0(200, 200)
                .p()
                .B0(R.drawable.ps_image_placeholder)
                .p1(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.E(context)
                .l(url)
                .p1(imageView);
    }


    /**
     * The same as loadAppImage, without the two extra options set there.
     */
    public void loadImg(Context context, String url, ImageView imageView) {
        Glide.E(context)
                .e()
                .l(url)
                .w()
                .p()
                .m(new RequestOptions()
                        .B0(R.mipmap.ic_img_def)//占位图的路径，如果网络请求开始执行了，如果加载中..的缓冲图
                        .C(R.mipmap.ic_picture_error)//默认失败图的路径
                )
                .p1(imageView);
    }

    /**
     * 暂停Glide加载
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.E(context).I();
    }

    /**
     * 恢复Glide加载
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.E(context).K();
    }

    /**
     * maxWidth and maxHeight bound the decoded size.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.E(context)
                .l(url)
                .A0(maxWidth, maxHeight)
                .p1(imageView);
    }

    public static final class InstanceHolder {
        public static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }
}

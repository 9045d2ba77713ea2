/*
 * Each method reads only an image's bounds from a local file and compares them with the screen's
 * display metrics. Three predicates classify an image as long, wide or small, and the scale
 * getters give the zoom that fits it to the screen width or height. A file that cannot be decoded
 * gives size 0, which makes every predicate false and sends every scale getter to a fixed
 * fallback.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/**
 * Zoom scales for the preview's SubsamplingScaleImageView, from the image size at a local path
 * compared with the screen.
 */
public class ImageUtil {

    private static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. If decoding
        // fails they are -1, which is clamped to 0 here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Taller, relative to its width, than the screen. */
    public static boolean isLongImage(Context context, String path) {
        int[] size = getImageSize(path);
        if (size[0] <= 0 || size[1] <= 0) {
            return false;
        }
        DisplayMetrics dm = metrics(context);
        // Example: a 1080x4000 image has a ratio of 3.70, above the 2.17 of a 1080x2340 screen, so
        // it counts as long.
        float imageRatio = size[1] / (float) size[0];
        float screenRatio = dm.heightPixels / (float) dm.widthPixels;
        return imageRatio > screenRatio;
    }

    /** Width at least twice the height. */
    public static boolean isWideImage(Context context, String path) {
        int[] size = getImageSize(path);
        // Example: 2000x1000 gives 2.0 and counts as wide, while 1999x1000 does not.
        return size[0] > 0 && size[1] > 0 && size[0] / (float) size[1] >= 2f;
    }

    /** Smaller than the screen in both directions. */
    public static boolean isSmallImage(Context context, String path) {
        int[] size = getImageSize(path);
        DisplayMetrics dm = metrics(context);
        return size[0] > 0 && size[1] > 0 && size[0] < dm.widthPixels && size[1] < dm.heightPixels;
    }

    /** Fits the width. */
    public static float getLongImageMinScale(Context context, String path) {
        int[] size = getImageSize(path);
        if (size[0] <= 0) {
            return 1f;
        }
        // Example: a 540px-wide image on a 1080px screen gives 2.0, and the max getter then gives
        // 4.0.
        return metrics(context).widthPixels / (float) size[0];
    }

    public static float getLongImageMaxScale(Context context, String path) {
        return getLongImageMinScale(context, path) * 2f;
    }

    /** Fits the height. */
    public static float getWideImageDoubleScale(Context context, String path) {
        int[] size = getImageSize(path);
        if (size[1] <= 0) {
            // An image whose height cannot be read falls back to the preview's medium scale of 3.
            return ImagePreview.getInstance().getMediumScale();
        }
        return metrics(context).heightPixels / (float) size[1];
    }

    /** Fits the width. */
    public static float getSmallImageMinScale(Context context, String path) {
        int[] size = getImageSize(path);
        if (size[0] <= 0) {
            return 1f;
        }
        return metrics(context).widthPixels / (float) size[0];
    }

    public static float getSmallImageMaxScale(Context context, String path) {
        // Twice the fit-width scale. For an undecodable file this is 2.
        return getSmallImageMinScale(context, path) * 2f;
    }
}

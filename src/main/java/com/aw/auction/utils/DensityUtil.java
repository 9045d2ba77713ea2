/*
 * Returns the current display width in pixels from the context's display metrics.
 */
package com.aw.auction.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

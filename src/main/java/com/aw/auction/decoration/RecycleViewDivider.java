package com.aw.auction.decoration;

import android.content.Context;

import androidx.annotation.ColorRes;

/**
 * Coloured divider after each item of a linear list (a transparent colour gives plain spacing):
 * a SpacesItemDecoration without insets. The first and last items set by setRange get no divider.
 */
public class RecycleViewDivider extends SpacesItemDecoration {

    /**
     * Passes no excluded items and no insets. setRange sets the excluded items afterwards.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, @ColorRes int color) {
        super(context, orientation, 0, 0);
        setDividerStyle(color, dividerSize);
    }

    /**
     * Each of these setters only calls setRange with the number of leading and trailing items that
     * get no divider.
     */
    public void setDividerRange(int start, int end) {
        setRange(start, end);
    }

    public void setDrawRange(int start, int end) {
        setRange(start, end);
    }

    /**
     * Sets the excluded items, not a spacing in pixels.
     */
    public void setMargin(int start, int end) {
        setRange(start, end);
    }

    public void setMargins(int start, int end) {
        setRange(start, end);
    }

    public void setDividerMargins(int start, int end) {
        setRange(start, end);
    }
}

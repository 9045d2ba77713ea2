/*
 * Tracks which SlideLayout rows are open so that opening one can close the rest. onStateChanged
 * adds each opened slide and removes each closed one; closeAll closes and forgets every tracked
 * slide except the one passed in.
 */
package com.aw.auction.utils;

import com.d.lib.slidelayout.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class SlideHelper {
    private final List<SlideLayout> mSlides = new ArrayList<>();

    public boolean closeAll(final SlideLayout slideLayout) {
        if (mSlides.size() <= 0) {
            return false;
        }
        boolean isClosed = false;
        for (int i = 0; i < mSlides.size(); i++) {
            final SlideLayout slide = mSlides.get(i);
            if (slide != null &&
                    slide != slideLayout) {
                slide.close();
                mSlides.remove(slide);
                // Removal shifts the next slide into slot i, so stepping back keeps it from being
                // skipped.
                i--;
                isClosed = true;
            }
        }
        // True only if at least one other slide was closed.
        return isClosed;
    }

    public void onStateChanged(final SlideLayout slideLayout, final boolean isOpened) {
        if (isOpened) {
            mSlides.add(slideLayout);
        } else {
            mSlides.remove(slideLayout);
        }
    }
}

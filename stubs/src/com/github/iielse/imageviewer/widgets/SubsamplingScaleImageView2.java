// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * No drag-to-close here, unlike the library's version of this view.
 */
public class SubsamplingScaleImageView2 extends SubsamplingScaleImageView {

    public SubsamplingScaleImageView2(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

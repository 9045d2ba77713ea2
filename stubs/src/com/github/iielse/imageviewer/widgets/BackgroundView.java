// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundView extends View {

    public BackgroundView(Context context) {
        this(context, null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Fades the black backdrop while a page is dragged away (fraction 0..1). */
    public void updateBackgroundColor(float fraction) {
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, 1f - fraction)));
        setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }
}

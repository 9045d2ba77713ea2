/*
 * Subclass of the picture selector library's preview title bar that only forwards the three
 * standard view constructors. It changes none of the base behaviour.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

public class CustomPreviewTitleBar extends PreviewTitleBar {
    public CustomPreviewTitleBar(Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

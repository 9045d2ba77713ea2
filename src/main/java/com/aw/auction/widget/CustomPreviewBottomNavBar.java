/*
 * Subclass of the picture selector library's preview bottom bar that only forwards the three
 * standard view constructors and adds no behaviour. A layout can name it in place of the base bar.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {
    public CustomPreviewBottomNavBar(Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

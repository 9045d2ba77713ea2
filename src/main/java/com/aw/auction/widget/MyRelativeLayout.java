package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the comment reply bottom sheet; the reply list's drag handling is in RecyclerViewUtil.
 */
public class MyRelativeLayout extends RelativeLayout {

    /**
     * Adds no behaviour to RelativeLayout; the constructors only pass through.
     */
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

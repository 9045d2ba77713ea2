/*
 * A bottom navigation bar from the picture selector library that keeps the base bar's behaviour
 * but uses the app's own layout.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aw.auction.R;
import com.luck.picture.lib.widget.BottomNavBar;

public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {
    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides the base layout hook to inflate ps_custom_bottom_nav_bar with this view as root,
     * so the inflated views become children of this bar.
     */
    @Override
    public void inflateLayout() {
        RelativeLayout.inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }
}

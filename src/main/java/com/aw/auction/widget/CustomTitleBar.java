/*
 * A picture selector title bar that swaps in the app's own layout through inflateLayout and
 * otherwise keeps the base behaviour.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aw.auction.R;
import com.luck.picture.lib.widget.TitleBar;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {
    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Inflates ps_custom_title_bar with this view as root, so its views become children of the
        // bar.
        RelativeLayout.inflate(getContext(), R.layout.ps_custom_title_bar, this);
    }

    @Override
    public TextView getTitleCancelView() {
        // Returns the inherited tvCancel field as the cancel view.
        return tvCancel;
    }

    @Override
    public void setTitleBarStyle() {
        // Adds nothing, so all styling comes from the base implementation.
        super.setTitleBarStyle();
    }
}

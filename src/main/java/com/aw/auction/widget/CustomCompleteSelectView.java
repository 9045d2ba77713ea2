/*
 * Keeps the picker library's complete-selection button as it is and changes only the layout it
 * inflates.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.aw.auction.R;
import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * PictureSelector's complete button with the app's own layout.
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        // Passing this view as the root attaches the inflated views directly as its own children,
        // instead of returning a detached tree.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);
    }
}

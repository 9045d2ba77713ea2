/*
 * A single close icon pinned to the top end corner of the overlay. A tap on it calls the
 * registered OnCloseClickListener. Nothing else is drawn or handled, so any other controls have to
 * be added as children by whoever uses the view.
 */
package com.aw.auction.widget.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Controls drawn over the video; only the close button is used here.
 */
public class ControlView extends RelativeLayout {

    public interface OnCloseClickListener {
        void onCloseVideo();
    }

    private OnCloseClickListener onCloseClickListener;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 36 dp to pixels with the screen density, so the icon keeps the same physical
        // size. For example, density 3.0 gives 108 px, and the int cast drops any fraction.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_TOP);
        params.addRule(ALIGN_PARENT_END);
        addView(close, params);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is registered does nothing, so no null check is
                // needed by callers.
                if (onCloseClickListener != null) {
                    onCloseClickListener.onCloseVideo();
                }
            }
        });
    }

    /**
     * Holds one listener only; a later call replaces it, and passing null turns clicks off again.
     */
    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }
}

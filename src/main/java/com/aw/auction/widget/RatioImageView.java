/*
 * An image view whose height follows its width through a width-to-height ratio, read from the
 * RatioImageView styleable or set in code, and which darkens its drawable while pressed.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.aw.auction.R;

/**
 * <pre>
 *     desc   : 自定义比例ImageView
 * </pre>
 */
public class RatioImageView extends androidx.appcompat.widget.AppCompatImageView {
    private float mRatio = 0.0f;

    /**
     * This constructor does not read the ratio attribute, so the ratio stays 0 unless setRatio is
     * called.
     */
    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0.0f) {
            // Forces the height to width / ratio: width 300 with ratio 1.5 gives exactly 200. A
            // ratio of 0 leaves the incoming height spec as it was.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (w/mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable d = getDrawable();
                if (d != null) {
                    // mutate() gives this view its own drawable state, so the gray multiply tint
                    // does not spread to other users of the same drawable.
                    d.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Drawable d =getDrawable();
                if (d != null) {
                    d.mutate().clearColorFilter();
                }
                break;
            }
        }
        boolean handled = super.onTouchEvent(motionEvent);
        // If the base view ignores the press, no UP or CANCEL follows to clear the tint, so it is
        // cleared at once.
        if (!handled && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Drawable d = getDrawable();
            if (d != null) {
                d.mutate().clearColorFilter();
            }
        }
        return handled;
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads index 0 of the styleable array; a missing attribute yields 0, which disables the
        // ratio.
        mRatio = a.getFloat(0, 0.0f);
        a.recycle();
    }

    public RatioImageView(Context context) {
        super(context);
    }

    public void setRatio(float ratio)
    {
        mRatio = ratio;
    }


}

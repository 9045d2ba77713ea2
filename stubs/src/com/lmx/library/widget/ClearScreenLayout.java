// Stand-in for the ClearScreenLayout library (not served by any registry): only the members this app calls.
package com.lmx.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Swiping in the slide direction moves the registered views off screen; swiping back restores them. */
public class ClearScreenLayout extends FrameLayout {

    private final List<View> clearViews = new ArrayList<>();
    private final int touchSlop;
    private SlideDirection direction = SlideDirection.RIGHT;
    private boolean cleared;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;
    private ValueAnimator animator;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        for (View view : views) {
            if (view != null && !clearViews.contains(view)) {
                clearViews.add(view);
            }
        }
    }

    public void setSlideDirection(SlideDirection direction) {
        this.direction = direction;
    }

    public void restoreWithoutAnim() {
        if (animator != null) {
            animator.cancel();
        }
        cleared = false;
        setOffset(0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startOffset = cleared ? clearedOffset() : 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = cleared ? clearedOffset() : 0f;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float target = startOffset + event.getX() - downX;
                float full = clearedOffset();
                setOffset(full > 0 ? Math.max(0f, Math.min(full, target)) : Math.min(0f, Math.max(full, target)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                float full = clearedOffset();
                float current = clearViews.isEmpty() ? 0f : clearViews.get(0).getTranslationX();
                cleared = full != 0 && current / full > 0.3f;
                animateTo(cleared ? full : 0f);
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clearedOffset() {
        return direction == SlideDirection.RIGHT ? getWidth() : -getWidth();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        float from = clearViews.isEmpty() ? 0f : clearViews.get(0).getTranslationX();
        animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float offset) {
        for (View view : clearViews) {
            view.setTranslationX(offset);
        }
    }
}

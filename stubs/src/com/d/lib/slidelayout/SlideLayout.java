// Stand-in for the SlideLayout library (not served by any registry): only the members this app calls.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/** Content (first child) over a menu (second child) that a left swipe or open() reveals. */
public class SlideLayout extends ViewGroup {

    public abstract static class OnStateChangeListener {
        public boolean onInterceptTouchEvent(SlideLayout layout) {
            return false;
        }

        public abstract void onStateChanged(SlideLayout layout, boolean open);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private OnStateChangeListener listener;
    private boolean open;
    private float downX;
    private float downY;
    private float lastX;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        setOpen(true, true);
    }

    public void close() {
        setOpen(false, true);
    }

    public void setOpen(boolean open, boolean withAnim) {
        int target = open ? menuWidth() : 0;
        if (withAnim) {
            smoothTo(target);
        } else {
            scroller.abortAnimation();
            scrollTo(target, 0);
        }
        updateState(open);
    }

    private void updateState(boolean newState) {
        if (open != newState) {
            open = newState;
            if (listener != null) {
                listener.onStateChanged(this, newState);
            }
        }
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private void smoothTo(int target) {
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            LayoutParams lp = content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            LayoutParams lp = menu.getLayoutParams();
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
        if (open && getScrollX() != menuWidth() && scroller.isFinished()) {
            scrollTo(menuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                if (listener != null && listener.onInterceptTouchEvent(this)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    lastX = ev.getX();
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
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int target = (int) (getScrollX() + lastX - event.getX());
                lastX = event.getX();
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setOpen(getScrollX() > menuWidth() / 2, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

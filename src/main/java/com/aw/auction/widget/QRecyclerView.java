/*
 * A RecyclerView that shares vertical drags with the view two levels above it. On each move it
 * checks whether the list is already at its top and being dragged down, or at its bottom and being
 * dragged up. In those two cases it lets that ancestor intercept and declines the event; otherwise
 * it keeps the ancestor from intercepting. mLastY carries the previous finger position between
 * events and is seeded on ACTION_DOWN.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 自定义的RecyclerView
 * </pre>
 */
public class QRecyclerView extends RecyclerView {


    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;
    private float mLastY = 0;

    private boolean isTopToBottom = false;
    private boolean isBottomToTop = false;

    public QRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public QRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Both flags are reset first and stay false unless the layout manager is a LinearLayoutManager
     * with attached children. The completely-visible lookups return -1 when no item is fully
     * shown, which fails both position checks.
     */
    private void isIntercept(float y) {

        isTopToBottom = false;
        isBottomToTop = false;

        LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition(); //最后一个completely visible item的位置
            firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition(); //第一个completely visible item的位置
            Log.e("QRecyclerView", "当前界面可见视图最后一个位置：" + lastVisibleItemPosition);
            Log.e("QRecyclerView", "当前界面可见视图第一个位置：" + firstVisibleItemPosition);

            if (layoutManager.getChildCount() > 0) {
                if (firstVisibleItemPosition == 0) {
                    // canScrollVertically(-1) being false means nothing is left above, and a y
                    // larger than mLastY means the finger moved down.
                    if (!this.canScrollVertically(-1) && y > mLastY) {
                        isTopToBottom = true;
                    }

                }
                // With 20 items this needs item 19 fully visible, no further downward scroll, and
                // the finger moving up.
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {

                    if (!this.canScrollVertically(1) && y < mLastY) {
                        isBottomToTop = true;
                    }

                }
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                this.isIntercept(y);
                // mLastY advances only while the list keeps the gesture; after a down at y=300, a
                // move to 310 at the top hands off and leaves mLastY at 300.
                if (!isBottomToTop && !isTopToBottom) {
                    // Requires a grandparent; getParent().getParent() must be non-null whenever
                    // touch events arrive.
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    mLastY = y ;
                } else { //外层布局拦截
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL :
                this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(e);
    }

}

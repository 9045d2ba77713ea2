// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/** ExoVideoView that can be dragged down to close the viewer. */
public class ExoVideoView2 extends ExoVideoView {

    public interface Listener {
        void onDrag(ExoVideoView2 view, float fraction);

        void onRestore(ExoVideoView2 view, float fraction);

        void onRelease(ExoVideoView2 view);
    }

    private static final float DISMISS_FRACTION = 0.15f;

    private final List<Listener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public ExoVideoView2(Context context) {
        this(context, null);
    }

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                if (!dragging && dy > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // This stub only moves the view down while it is dragged and never scales it,
                    // unlike the library's drag-to-close, which also shrinks the page.
                    setTranslationY(Math.max(0f, dy));
                    for (Listener listener : new ArrayList<>(listeners)) {
                        listener.onDrag(this, fraction());
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                }
                dragging = false;
                float fraction = fraction();
                if (fraction > DISMISS_FRACTION) {
                    for (Listener listener : new ArrayList<>(listeners)) {
                        listener.onRelease(this);
                    }
                } else {
                    setTranslationY(0f);
                    for (Listener listener : new ArrayList<>(listeners)) {
                        listener.onRestore(this, fraction);
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    private float fraction() {
        int h = getHeight();
        return h <= 0 ? 0f : Math.min(1f, getTranslationY() / h);
    }
}

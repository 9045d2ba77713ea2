/*
 * A FrameLayout with a switch that can block touches to its children. While childClickable is
 * false, onInterceptTouchEvent claims every event for the layout itself, so children get no new
 * touches.
 */
package com.aw.auction.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that can keep touches from its children (while a photo is being taken).
 */
public class ChildClickableFrameLayout extends FrameLayout {
  private boolean childClickable = true;

  public ChildClickableFrameLayout(Context context) {
    super(context);
  }

  public ChildClickableFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChildClickableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setChildClickable(boolean clickable) {
    childClickable = clickable;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true intercepts the gesture; with the switch on, the normal FrameLayout decision
    // applies unchanged.
    return !childClickable || super.onInterceptTouchEvent(ev);
  }
}

/*
 * Builds a camera bottom bar entirely in code, with no layout file. The inner CaptureButton is a
 * small state machine (idle, pressed, recording, banned). A short tap calls takePictures, and
 * holding for 500 ms starts a recording whose progress ring runs for duration. Every recording
 * that ends with a listener set calls recordShort or recordEnd; only recordEnd also triggers
 * startTypeBtnAnimator, which swaps the capture button for the cancel and confirm buttons that
 * call TypeListener. The button stays banned after a capture until resetCaptureLayout() is called.
 * The features mode and duration are stored on the inner button through the layout's setters.
 */
package com.aw.auction.widget.camera;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Bottom bar of the camera: a round capture button (tap = photo, long press = record, with a
 * progress ring up to the duration), cancel / confirm buttons that slide out after a capture,
 * optional left / right icons and a tip text above.
 */
public class CaptureLayout extends FrameLayout {
  /**
   * Touch handling only compares features against the capture-only and record-only values, so any
   * other int behaves like BUTTON_STATE_BOTH.
   */
  public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
  public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
  public static final int BUTTON_STATE_BOTH = 0x103;
  /** Recordings shorter than this are reported with recordShort. */
  private static final long MIN_RECORD_TIME = 1500;

  private final CaptureButton captureButton;
  private final TypeButton cancelButton;
  private final TypeButton confirmButton;
  private final ReturnButton returnButton;
  private final ImageView leftIcon;
  private final ImageView rightIcon;
  private final TextView tipText;
  private final int buttonSize;

  private CaptureListener captureListener;
  private TypeListener typeListener;
  private ClickListener leftClickListener;
  private ClickListener rightClickListener;
  private int iconLeft;
  private int iconRight;
  /**
   * Makes startAlphaAnimation fade the first tip only once per layout instance, whichever capture
   * comes first.
   */
  private boolean firstTip = true;

  public CaptureLayout(Context context) {
    this(context, null);
  }

  public CaptureLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 80 dp converted to pixels; the capture button is a square of this size centered in the bar.
    buttonSize = dp(80);
    setMinimumHeight(dp(150));

    captureButton = new CaptureButton(context);
    addView(captureButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

    cancelButton = new TypeButton(context, TypeButton.TYPE_CANCEL);
    LayoutParams cancelParams = new LayoutParams(dp(70), dp(70), Gravity.CENTER_VERTICAL | Gravity.START);
    cancelParams.leftMargin = dp(40);
    addView(cancelButton, cancelParams);
    // Cancel and confirm are hidden by resetCaptureLayout in the constructor and are only shown by
    // startTypeBtnAnimator.
    cancelButton.setOnClickListener(v -> {
      if (typeListener != null) {
        typeListener.cancel();
      }
    });

    confirmButton = new TypeButton(context, TypeButton.TYPE_CONFIRM);
    LayoutParams confirmParams = new LayoutParams(dp(70), dp(70), Gravity.CENTER_VERTICAL | Gravity.END);
    confirmParams.rightMargin = dp(40);
    addView(confirmButton, confirmParams);
    confirmButton.setOnClickListener(v -> {
      if (typeListener != null) {
        typeListener.confirm();
      }
    });

    returnButton = new ReturnButton(context);
    LayoutParams returnParams = new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.START);
    returnParams.leftMargin = dp(50);
    addView(returnButton, returnParams);
    // The return arrow and the left icon share one slot and one handler; showSideIcons shows
    // exactly one of them, depending on whether iconLeft is nonzero.
    returnButton.setOnClickListener(v -> onLeftClick());

    leftIcon = new ImageView(context);
    leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    // Copies returnParams so the left icon gets the same size, gravity and margin as the return
    // arrow.
    addView(leftIcon, new LayoutParams(returnParams));
    leftIcon.setOnClickListener(v -> onLeftClick());

    rightIcon = new ImageView(context);
    rightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    LayoutParams rightParams = new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.END);
    rightParams.rightMargin = dp(50);
    addView(rightIcon, rightParams);
    rightIcon.setOnClickListener(v -> {
      if (rightClickListener != null) {
        rightClickListener.onClick();
      }
    });

    tipText = new TextView(context);
    tipText.setTextColor(Color.WHITE);
    tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    tipText.setGravity(Gravity.CENTER);
    addView(tipText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
        Gravity.TOP | Gravity.CENTER_HORIZONTAL));

    // Runs last so the tip text, hidden cancel/confirm and side icon visibility all start in a
    // consistent state.
    setButtonFeatures(BUTTON_STATE_BOTH);
    resetCaptureLayout();
  }

  private void onLeftClick() {
    if (leftClickListener != null) {
      leftClickListener.onClick();
    }
  }

  /**
   * Converts dp to pixels and truncates; for example, 80 dp at density 2.75 gives 220 px.
   */
  private int dp(float value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }

  /**
   * Used as the ValueAnimator duration in milliseconds (default 10 000). A recording already
   * running keeps the old value; the change applies from the next startRecord.
   */
  public void setDuration(int duration) {
    captureButton.duration = duration;
  }

  /**
   * Zero means no icon. A zero id leaves the old image on the view, but showSideIcons hides it,
   * and a zero left id shows the return arrow instead.
   */
  public void setIconSrc(int iconLeft, int iconRight) {
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    if (iconLeft != 0) {
      leftIcon.setImageResource(iconLeft);
    }
    if (iconRight != 0) {
      rightIcon.setImageResource(iconRight);
    }
    showSideIcons();
  }

  private void showSideIcons() {
    leftIcon.setVisibility(iconLeft != 0 ? VISIBLE : GONE);
    returnButton.setVisibility(iconLeft != 0 ? GONE : VISIBLE);
    rightIcon.setVisibility(iconRight != 0 ? VISIBLE : GONE);
  }

  public void setCaptureLisenter(CaptureListener listener) {
    captureListener = listener;
  }

  public void setTypeLisenter(TypeListener listener) {
    typeListener = listener;
  }

  public void setLeftClickListener(ClickListener listener) {
    leftClickListener = listener;
  }

  public void setRightClickListener(ClickListener listener) {
    rightClickListener = listener;
  }

  public void setTip(String tip) {
    tipText.setText(tip);
  }

  /** Shows the text, then fades it out. */
  public void setTextWithAnimation(String tip) {
    tipText.setText(tip);
    // Four keyframes spread evenly over 2500 ms give about 833 ms fade in, 833 ms hold and 833 ms
    // fade out, so the tip ends fully transparent.
    ObjectAnimator animator = ObjectAnimator.ofFloat(tipText, "alpha", 0f, 1f, 1f, 0f);
    animator.setDuration(2500);
    animator.start();
  }

  /** Fades the initial tip out after the first capture. */
  public void startAlphaAnimation() {
    if (firstTip) {
      // Fades the tip from opaque to transparent in 500 ms; later calls skip this because firstTip
      // is cleared.
      ObjectAnimator animator = ObjectAnimator.ofFloat(tipText, "alpha", 1f, 0f);
      animator.setDuration(500);
      animator.start();
      firstTip = false;
    }
  }

  /** Hides the capture button and slides cancel / confirm out from the center. */
  public void startTypeBtnAnimator() {
    captureButton.setVisibility(GONE);
    leftIcon.setVisibility(GONE);
    returnButton.setVisibility(GONE);
    rightIcon.setVisibility(GONE);
    cancelButton.setVisibility(VISIBLE);
    confirmButton.setVisibility(VISIBLE);
    // Clicks are blocked while the buttons slide so a tap in mid-flight cannot fire cancel or
    // confirm; the end listener turns them back on.
    cancelButton.setClickable(false);
    confirmButton.setClickable(false);
    float center = getWidth() / 2f;
    // The start offset is the bar center minus the button's laid-out center, so each button starts
    // at the middle and slides to its slot. For example, width 1080 with cancel at left 110 and
    // width 193 gives 540 - 206.5 = 333.5 px.
    float cancelFrom = center - (cancelButton.getLeft() + cancelButton.getWidth() / 2f);
    float confirmFrom = center - (confirmButton.getLeft() + confirmButton.getWidth() / 2f);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(ObjectAnimator.ofFloat(cancelButton, "translationX", cancelFrom, 0f),
        ObjectAnimator.ofFloat(confirmButton, "translationX", confirmFrom, 0f));
    set.setDuration(200);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(android.animation.Animator animation) {
        cancelButton.setClickable(true);
        confirmButton.setClickable(true);
      }
    });
    set.start();
  }

  public void resetCaptureLayout() {
    // Clears a pending long press and any running recording before the capture button is shown
    // again.
    captureButton.resetState();
    cancelButton.setVisibility(GONE);
    confirmButton.setVisibility(GONE);
    captureButton.setVisibility(VISIBLE);
    // Restores the side icons that startTypeBtnAnimator hid, following the current iconLeft and
    // iconRight.
    showSideIcons();
  }

  /** 0x101 capture only, 0x102 record only, 0x103 both; also sets the matching tip. */
  public void setButtonFeatures(int state) {
    // Read on the next touch: decides whether a hold can record and whether a tap takes a photo.
    captureButton.features = state;
    switch (state) {
      case BUTTON_STATE_ONLY_CAPTURE:
        tipText.setText("轻触拍照");
        break;
      case BUTTON_STATE_ONLY_RECORDER:
        tipText.setText("按住摄像");
        break;
      default:
        tipText.setText("轻触拍照，按住摄像");
        break;
    }
  }

  /** White ring with an inner disc; grows and shows a progress arc while recording. */
  private class CaptureButton extends View {
    /**
     * BAN is entered after a photo or a recording and makes the button ignore new presses until
     * resetState().
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PRESS = 1;
    static final int STATE_RECORDING = 2;
    static final int STATE_BAN = 3;

    int features = BUTTON_STATE_BOTH;
    int duration = 10 * 1000;
    private int state = STATE_IDLE;
    private long recordStart;
    private float progress;
    private ValueAnimator recordAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Kept as a field so removeCallbacks gets the same instance that postDelayed scheduled.
     */
    private final Runnable longPress = this::startRecord;

    CaptureButton(Context context) {
      super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      float cx = getWidth() / 2f;
      float cy = getHeight() / 2f;
      // Radii scale with the smaller half-side. Idle draws the outer disc at 0.85 and the inner
      // disc at 0.65; recording grows the outer to 1.0 and shrinks the inner to 0.45. At 220 px
      // this is 93.5/71.5 px idle and 110/49.5 px recording.
      float outer = Math.min(cx, cy);
      boolean recording = state == STATE_RECORDING;
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(0xEEDDDDDD);
      canvas.drawCircle(cx, cy, recording ? outer : outer * 0.85f, paint);
      paint.setColor(Color.WHITE);
      canvas.drawCircle(cx, cy, recording ? outer * 0.45f : outer * 0.65f, paint);
      if (recording) {
        float stroke = outer * 0.1f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xEE16AE16);
        // Inset by half the stroke so the ring stays inside the view. The arc starts at -90
        // degrees (top) and sweeps 360 times progress clockwise.
        arcRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(arcRect, -90, 360 * progress, false, paint);
      }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          // Ignores a press with a second pointer or while not idle. In BAN it returns false, so
          // the rest of that gesture is not delivered here.
          if (event.getPointerCount() > 1 || state != STATE_IDLE) {
            return state != STATE_BAN;
          }
          state = STATE_PRESS;
          if (features != BUTTON_STATE_ONLY_CAPTURE) {
            // The long press is only scheduled when recording is allowed. In capture-only mode,
            // holding and then releasing still takes a photo.
            postDelayed(longPress, 500);
          }
          return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          removeCallbacks(longPress);
          if (state == STATE_PRESS) {
            // Release within 500 ms takes a photo only on UP when photos are allowed. A CANCEL, or
            // a quick tap in record-only mode, just returns to IDLE with no callback.
            if (features != BUTTON_STATE_ONLY_RECORDER && event.getActionMasked() == MotionEvent.ACTION_UP) {
              state = STATE_BAN;
              if (captureListener != null) {
                captureListener.takePictures();
              }
              startAlphaAnimation();
            } else {
              state = STATE_IDLE;
            }
          } else if (state == STATE_RECORDING) {
            stopRecord();
          }
          return true;
        default:
          return true;
      }
    }

    private void startRecord() {
      state = STATE_RECORDING;
      recordStart = System.currentTimeMillis();
      if (captureListener != null) {
        captureListener.recordStart();
      }
      startAlphaAnimation();
      recordAnimator = ValueAnimator.ofFloat(0f, 1f);
      // ValueAnimator rejects a negative duration, so zero or negative values become 1 ms and the
      // recording ends almost at once.
      recordAnimator.setDuration(Math.max(duration, 1));
      recordAnimator.setInterpolator(new LinearInterpolator());
      recordAnimator.addUpdateListener(animation -> {
        progress = (float) animation.getAnimatedValue();
        invalidate();
      });
      recordAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
          // cancel() also fires onAnimationEnd, so this guard stops stopRecord or resetState from
          // triggering a second stop.
          if (state == STATE_RECORDING) {
            stopRecord();
          }
        }
      });
      recordAnimator.start();
    }

    private void stopRecord() {
      // BAN is set before cancel() so the end callback it fires sees a state other than RECORDING.
      state = STATE_BAN;
      long time = System.currentTimeMillis() - recordStart;
      if (recordAnimator != null) {
        recordAnimator.cancel();
        recordAnimator = null;
      }
      progress = 0f;
      invalidate();
      if (captureListener == null) {
        return;
      }
      // Wall-clock length decides the outcome: for example, 1200 ms gives recordShort(1200), and
      // the button stays in BAN until reset. 1500 ms or more gives recordEnd and the
      // cancel/confirm slide.
      if (time < MIN_RECORD_TIME) {
        captureListener.recordShort(time);
      } else {
        captureListener.recordEnd(time);
        startTypeBtnAnimator();
      }
    }

    void resetState() {
      removeCallbacks(longPress);
      if (recordAnimator != null) {
        // The field is cleared and the state set to IDLE before cancel(), so the end callback does
        // not call stopRecord and report a recording.
        ValueAnimator animator = recordAnimator;
        recordAnimator = null;
        state = STATE_IDLE;
        animator.cancel();
      }
      state = STATE_IDLE;
      progress = 0f;
      invalidate();
    }
  }

  /** Round cancel (back arrow) or confirm (tick) button. */
  private static class TypeButton extends View {
    static final int TYPE_CANCEL = 1;
    static final int TYPE_CONFIRM = 2;
    private final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    TypeButton(Context context, int type) {
      super(context);
      this.type = type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
      // All shapes scale with the smaller side; the stroke is size/25 and the cancel arrow is
      // drawn in units of size/10.
      float size = Math.min(getWidth(), getHeight());
      float cx = getWidth() / 2f;
      float cy = getHeight() / 2f;
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(type == TYPE_CANCEL ? 0xEEDDDDDD : Color.WHITE);
      canvas.drawCircle(cx, cy, size / 2f, paint);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(size / 25f);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      path.reset();
      if (type == TYPE_CANCEL) {
        paint.setColor(Color.BLACK);
        float u = size / 10f;
        path.moveTo(cx - u * 0.5f, cy - u * 2f);
        path.lineTo(cx - u * 2f, cy - u * 0.5f);
        path.lineTo(cx - u * 0.5f, cy + u);
        path.moveTo(cx - u * 2f, cy - u * 0.5f);
        path.lineTo(cx + u, cy - u * 0.5f);
        // A quadratic curve bends the arrow shaft back to the left, drawing a return-style arrow.
        path.quadTo(cx + u * 2.2f, cy + u * 0.4f, cx + u, cy + u * 1.6f);
        path.lineTo(cx - u * 0.3f, cy + u * 1.6f);
      } else {
        paint.setColor(0xFF00CC00);
        path.moveTo(cx - size / 5f, cy);
        path.lineTo(cx - size / 20f, cy + size / 7f);
        // A green tick made of two strokes meeting just below the center.
        path.lineTo(cx + size / 4.5f, cy - size / 8f);
      }
      canvas.drawPath(path, paint);
    }
  }

  /** Down arrow used as the left button when no left icon is set. */
  private static class ReturnButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    ReturnButton(Context context) {
      super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      float w = getWidth();
      float h = getHeight();
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(Color.WHITE);
      // A white chevron pointing down, stroked at one fifteenth of the smaller side.
      paint.setStrokeWidth(Math.min(w, h) / 15f);
      paint.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      path.moveTo(w * 0.15f, h * 0.35f);
      path.lineTo(w * 0.5f, h * 0.65f);
      path.lineTo(w * 0.85f, h * 0.35f);
      canvas.drawPath(path, paint);
    }
  }
}

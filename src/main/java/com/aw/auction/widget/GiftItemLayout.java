/*
 * Builds one gift row in code and runs its show, repeat and hide cycle. showGift fills the views,
 * slides the row in and schedules hideRunnable. Each addCount bumps the counter and restarts that
 * timer, so repeated gifts keep the row up. When the timer fires, hide fades the row out, marks it
 * idle and passes the final count to the GiftAnimListener. That callback is how a parent learns
 * the row is free again.
 */
package com.aw.auction.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aw.auction.entity.GiftBean;
import com.aw.auction.listener.GiftAnimListener;

/**
 * One gift row (avatar, sender, gift name, gift image, "xN"). It slides in, bounces the counter on
 * every repeat, stays for a while and fades out, then reports the final count.
 */
public class GiftItemLayout extends LinearLayout {
    /**
     * Milliseconds the row stays fully visible after the latest showGift or addCount, before the
     * fade begins.
     */
    private static final long STAY_TIME = 3000;

    private final ImageView avatarImage;
    private final TextView userNameText;
    private final TextView giftNameText;
    private final ImageView giftImage;
    private final TextView countText;
    private GiftAnimListener animListener;
    private GiftBean gift;
    private int count;
    /**
     * True from showGift until the fade-out ends, so a row that is still fading counts as busy.
     */
    private boolean showing;
    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the pending hide.
     */
    private final Runnable hideRunnable = this::hide;

    public GiftItemLayout(Context context) {
        this(context, null);
    }

    public GiftItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(3), dp(3), dp(12), dp(3));
        GradientDrawable background = new GradientDrawable();
        // Translucent black: an alpha of 0x66 is about 40%.
        background.setColor(0x66000000);
        background.setCornerRadius(dp(22));
        setBackground(background);

        avatarImage = new CustomRoundView(context);
        avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatarImage, new LayoutParams(dp(36), dp(36)));

        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        LayoutParams columnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        columnParams.leftMargin = dp(6);
        addView(textColumn, columnParams);
        userNameText = new TextView(context);
        userNameText.setTextColor(Color.WHITE);
        userNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textColumn.addView(userNameText);
        giftNameText = new TextView(context);
        giftNameText.setTextColor(0xFFFFD24D);
        giftNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textColumn.addView(giftNameText);

        giftImage = new ImageView(context);
        LayoutParams giftParams = new LayoutParams(dp(40), dp(40));
        giftParams.leftMargin = dp(6);
        addView(giftImage, giftParams);

        countText = new TextView(context);
        countText.setTextColor(0xFFFFD24D);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.leftMargin = dp(6);
        addView(countText, countParams);

        // INVISIBLE rather than GONE, so the row already takes its space and has a width when the
        // first slide-in reads getWidth.
        setVisibility(INVISIBLE);
    }

    /**
     * Converts dp to pixels and truncates, e.g. 3dp at density 2.75 is 8.25, which becomes 8 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setGiftAnimListener(GiftAnimListener listener) {
        animListener = listener;
    }

    public boolean isIdle() {
        return !showing;
    }

    /** The gift shown now, or null when idle. */
    public GiftBean getGift() {
        // Returning null while idle stops GiftRootLayout's sameGift from matching a row that has
        // already finished.
        return showing ? gift : null;
    }

    public void showGift(GiftBean bean, int giftCount) {
        gift = bean;
        count = giftCount;
        showing = true;
        // A resource id of 0 means no image, and the view keeps whatever image the previous gift
        // left in it.
        if (bean.getUserAvatar() != 0) {
            avatarImage.setImageResource(bean.getUserAvatar());
        }
        if (bean.getGiftImage() != 0) {
            giftImage.setImageResource(bean.getGiftImage());
        }
        userNameText.setText(bean.getUserName());
        giftNameText.setText(bean.getGiftName());
        countText.setText("x" + count);
        setAlpha(1f);
        setVisibility(VISIBLE);
        // Starts one row-width to the left of its place. Before the first layout the width is 0,
        // so 240dp is used instead.
        float from = -(getWidth() > 0 ? getWidth() : dp(240));
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(this, "translationX", from, 0f);
        slideIn.setDuration(300);
        slideIn.start();
        bounceCount();
        // Clearing any queued hide first gives a reused row the full STAY_TIME again.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, STAY_TIME);
    }

    /** A repeat of the gift on show: count up and keep it on screen longer. */
    public void addCount(int add) {
        // Example: a row showing x3 that receives addCount(2) shows x5 and stays up for another 3
        // s.
        count += add;
        countText.setText("x" + count);
        bounceCount();
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, STAY_TIME);
    }

    private void bounceCount() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(countText, "scaleX", 1.6f, 1f),
                ObjectAnimator.ofFloat(countText, "scaleY", 1.6f, 1f));
        set.setDuration(300);
        set.start();
    }

    /**
     * Visibility and showing change only when the fade ends, so isIdle stays false for the 300 ms
     * fade.
     */
    private void hide() {
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fade.setDuration(300);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
                showing = false;
                if (animListener != null) {
                    // Passes the total after all repeats, e.g. 5 after showGift(bean, 3) followed
                    // by addCount(2).
                    animListener.giftAnimEnd(count);
                }
            }
        });
        fade.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the queued hide so it cannot run after the view has left the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}

/*
 * A dimmed overlay with a centered message, one tappable action text and a back arrow, hidden once
 * constructed. Each public show method passes text plus a Runnable to show(), which stores the
 * Runnable as the single pending action and makes the panel visible. Tapping the action hides the
 * panel first and then runs that action, which forwards to the registered OnTipClickListener. The
 * back arrow forwards straight to the OnTipsViewBackClickListener and leaves the panel as it is.
 */
package com.aw.auction.widget.alivideo.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Tip panel over the video: replay after completion, retry after an error, and a back button.
 */
public class TipsView extends RelativeLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    private final TextView messageView;
    private final TextView actionView;
    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onBackClickListener;
    private Runnable action;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARGB black with alpha 0x99 (153 of 255, about 60 percent), so the video stays faintly
        // visible underneath.
        setBackgroundColor(0x99000000);
        // A clickable view consumes touches, so taps on the dimmed area do not reach views
        // underneath while the panel shows.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        actionView = new TextView(context);
        actionView.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        actionView.setPadding(pad, pad, pad, pad);
        box.addView(messageView);
        box.addView(actionView);
        LayoutParams boxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boxParams.addRule(CENTER_IN_PARENT);
        addView(box, boxParams);

        TextView back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setPadding(pad * 2, pad, pad * 2, pad);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick();
                }
            }
        });
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is copied before hideAll() because hideAll() clears the field.
                // Running it after the panel is hidden lets the callback show a new tip without
                // that tip being hidden straight away.
                Runnable pending = action;
                hideAll();
                if (pending != null) {
                    pending.run();
                }
            }
        });
        // Starts hidden; only show() makes it visible.
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        this.onTipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void showReplayTipView() {
        show("", "\u21BB", new Runnable() {
            @Override
            public void run() {
                if (onTipClickListener != null) {
                    onTipClickListener.onReplay();
                }
            }
        });
    }

    /**
     * errorCode is captured by the Runnable and handed back unchanged to onRetryPlay when the user
     * taps retry.
     */
    public void showErrorTipView(final int errorCode, String message) {
        show(message, "\u21BB", new Runnable() {
            @Override
            public void run() {
                if (onTipClickListener != null) {
                    onTipClickListener.onRetryPlay(errorCode);
                }
            }
        });
    }

    public void hideAll() {
        action = null;
        setVisibility(GONE);
    }

    /**
     * Replaces any earlier pending action, so only the most recent tip's action can ever run.
     */
    private void show(String message, String actionText, Runnable action) {
        this.action = action;
        messageView.setText(message);
        // A null or empty message hides the message line. showReplayTipView passes "", so the
        // replay tip shows just the action symbol.
        messageView.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
        actionView.setText(actionText);
        setVisibility(VISIBLE);
    }
}

// Stand-in for the TitleBar library (not served by any registry): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar with a left (back) view, a centred title and a right view; clicks go to the listener. */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        leftView = newText(context, padding);
        titleView = newText(context, padding);
        rightView = newText(context, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The back control is a text glyph here; the library draws a back-arrow image by default.
        leftView.setText("\u2039");
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Only the three texts are read from the layout; the style argument and the library's
        // icon, colour and size attributes are ignored.
        if (attrs != null) {
            applyText(attrs, "leftTitle", leftView);
            applyText(attrs, "title", titleView);
            applyText(attrs, "rightTitle", rightView);
        }
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }

    private static TextView newText(Context context, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.BLACK);
        view.setSingleLine(true);
        return view;
    }

    private void applyText(AttributeSet attrs, String name, TextView view) {
        int resId = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        if (resId != 0) {
            view.setText(resId);
            return;
        }
        String value = attrs.getAttributeValue(RES_AUTO, name);
        if (value != null) {
            view.setText(value);
        }
    }
}

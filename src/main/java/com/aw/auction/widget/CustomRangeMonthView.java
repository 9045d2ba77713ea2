/*
 * Month grid for the calendar library's range selection that draws each day cell on a canvas. A
 * stroked circle marks days with a scheme, and a filled rectangle inset by mPadding marks selected
 * days. The day number is drawn in a paint chosen by selection, scheme, today and range state.
 * onPreviewHook derives the circle radius from the cell size and switches the scheme paint to
 * stroke.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;

    private static int dipToPx(Context context, float dip) {
        // Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, and adding 0.5 before
        // truncation gives 11.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 区域间距
     */
    private int mPadding = dipToPx(getContext(), 4);

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell, and its radius comes from onPreviewHook.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectPre, boolean isSelectNext) {
        mSelectedPaint.setStyle(Paint.Style.FILL);

        // Every selected day gets the same fill rectangle, shrunk by mPadding on all four sides.
        // The neighbour flags are not consulted, so the days of a range appear as separate boxes.
        int cx = x + mPadding;
        int cy = y + mPadding;
        // width and height hold the right and bottom edges, not sizes. A cell at x 0 with width
        // 100 and padding 11 spans 11 to 89.
        int width = x + mItemWidth - mPadding;
        int height = y + mItemHeight - mPadding;

        canvas.drawRect(cx, cy, width, height, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A day the interceptor blocks counts as disabled. Disabled or out-of-range days fall back
        // to mOtherMonthTextPaint unless they are today.
        boolean isEnable = !onCalendarIntercept(calendar);
        // Selection takes priority over scheme, and in both other branches today's paint takes
        // priority over the month and range rules.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint :
                                    mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens first: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}

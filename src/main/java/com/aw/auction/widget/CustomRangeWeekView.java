/*
 * Single-row week strip for the calendar library's range selection. The row has no y offset, so
 * shapes are centred vertically on half the cell height and text sits on the inherited baseline. A
 * selected day draws as a circle, a half-cell bar plus circle, or a full-cell bar, depending on
 * isSelectStart and isSelectEnd. Days with a scheme draw as stroked circles, and day numbers use
 * the same paint rules as the month view.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // cy is half the cell height because the week view draws one row starting at the top.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectStart, boolean isSelectEnd) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // Both flags draw a bar across the whole cell. isSelectStart alone draws a bar from the
        // left edge to the centre plus a circle, and isSelectEnd alone draws one from the centre
        // to the right edge plus a circle. Neither flag draws only the circle. With cell height 80
        // and radius 32, every bar runs from y 8 to 72.
        if (isSelectStart) {
            if (isSelectEnd) {
                //是否被选择待测试.
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, (float) cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle((float) cx, (float) cy, mRadius, mSelectedPaint);
            }
        } else if (isSelectEnd) {
            canvas.drawRect((float) cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            canvas.drawCircle((float) cx, (float) cy, mRadius, mSelectedPaint);
        } else {
            canvas.drawCircle((float) cx, (float) cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // Local copy of the inherited baseline. With a single row, it is used directly as the y
        // coordinate.
        final float mTextBaseLine = this.mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A blocked day counts as disabled. Disabled or out-of-range days use mOtherMonthTextPaint
        // unless they are today.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint :
                                    mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens first: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32, which
        // is also the half-height of the selection bars.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);//不填充
    }

}

// Stand-in for the haibin CalendarView library (not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * A week bar over a month grid (or, when shrunk by CalendarLayout, a single week). Days outside
 * the range cannot be selected; swiping sideways changes the month or week.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    final int itemHeight;
    Calendar selected;
    private final BaseView monthView;
    private final BaseView weekView;
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar weekAnchor;
    private boolean monthShown = true;
    private OnCalendarSelectListener calendarSelectListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cell height is fixed at 56dp here; the library reads it from the calendar_height
        // attribute.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        monthView = createView(context, attrs, "month_view", true);
        weekView = createView(context, attrs, "week_view", false);
        monthView.calendarView = this;
        weekView.calendarView = this;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(createWeekBar(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (itemHeight * 0.7f)));
        // The grid always has six rows; the library can also show only the current month's days or
        // fit the rows to the month.
        column.addView(monthView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * 6));
        column.addView(weekView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        weekView.setVisibility(GONE);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Calendar today = today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        weekAnchor = today;
        refresh();
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        // The lunar text colour is ignored because no lunar text is drawn here; the library uses
        // it for the selected day's lunar line.
        monthView.setSelectedColor(selectedThemeColor, selectedTextColor);
        weekView.setSelectedColor(selectedThemeColor, selectedTextColor);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        if (min.compareTo(max) > 0) {
            Calendar swap = min;
            min = max;
            max = swap;
        }
        if (selected != null && !isInRange(selected)) {
            selected = null;
        }
        Calendar anchor = clamp(today());
        shownYear = anchor.getYear();
        shownMonth = anchor.getMonth();
        weekAnchor = anchor;
        refresh();
    }

    public void scrollToCurrent() {
        Calendar today = today();
        if (!isInRange(today)) {
            return;
        }
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        weekAnchor = today;
        refresh();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(today, false);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.viewChangeListener = listener;
    }

    boolean isMonthShown() {
        return monthShown;
    }

    /** Switches between the month grid and the single week (CalendarLayout expand / shrink). */
    void showMonth(boolean show) {
        if (monthShown == show) {
            return;
        }
        monthShown = show;
        if (!show) {
            weekAnchor = selected != null ? selected : clamp(day(shownYear, shownMonth, 1));
        }
        monthView.setVisibility(show ? VISIBLE : GONE);
        weekView.setVisibility(show ? GONE : VISIBLE);
        refresh();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(show);
        }
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(min) >= 0 && calendar.compareTo(max) <= 0;
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        weekAnchor = calendar;
        refresh();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    void scrollPage(int direction) {
        if (monthShown) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(shownYear, shownMonth - 1, 1);
            c.add(java.util.Calendar.MONTH, direction);
            Calendar first = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1);
            Calendar last = day(first.getYear(), first.getMonth(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
            if (last.compareTo(min) < 0 || first.compareTo(max) > 0) {
                return;
            }
            shownYear = first.getYear();
            shownMonth = first.getMonth();
        } else {
            Calendar next = addDays(weekAnchor, direction * 7);
            List<Calendar> week = weekOf(next);
            if (week.get(6).compareTo(min) < 0 || week.get(0).compareTo(max) > 0) {
                return;
            }
            weekAnchor = next;
        }
        refresh();
    }

    private void refresh() {
        monthView.items = monthOf(shownYear, shownMonth);
        weekView.items = weekOf(weekAnchor);
        monthView.invalidate();
        weekView.invalidate();
    }

    private List<Calendar> monthOf(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to the Sunday on or before the 1st, so weeks always start on Sunday; the
        // library can be set to start weeks on Monday or Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(42);
        Calendar today = today();
        for (int i = 0; i < 42; i++) {
            Calendar day = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(today));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private List<Calendar> weekOf(Calendar anchor) {
        java.util.Calendar c = toJava(anchor);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(7);
        Calendar today = today();
        for (int i = 0; i < 7; i++) {
            Calendar day = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == anchor.getYear() && day.getMonth() == anchor.getMonth());
            day.setCurrentDay(day.equals(today));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.compareTo(min) < 0) {
            return min;
        }
        return calendar.compareTo(max) > 0 ? max : calendar;
    }

    private static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = toJava(calendar);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar toJava(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return c;
    }

    private static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar today = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        return today;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    private static View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setText(names[i]);
            bar.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        return bar;
    }

    private static BaseView createView(Context context, AttributeSet attrs, String attr, boolean month) {
        String className = attrs != null ? attrs.getAttributeValue(RES_AUTO, attr) : null;
        if (className != null && !className.isEmpty()) {
            try {
                Class<?> cls = Class.forName(className, true, context.getClassLoader());
                Object view = cls.getConstructor(Context.class).newInstance(context);
                if (month ? view instanceof RangeMonthView : view instanceof RangeWeekView) {
                    return (BaseView) view;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + attr + " " + className, e);
            }
        }
        // With no month_view or week_view attribute, or a class of the wrong type, the range
        // default views are used; the library falls back to its plain default month and week
        // views.
        return month ? new DefaultRangeMonthView(context) : new DefaultRangeWeekView(context);
    }
}

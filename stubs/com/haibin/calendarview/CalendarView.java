/*
 * Stand-in for com.haibin.calendarview.CalendarView of com.haibin:calendarview (not served by
 * Maven Central): a plain month calendar (a row of weekday names over a month view). Tapping a
 * day selects it; in range mode a first tap starts a range and a later day ends it. A horizontal
 * swipe pages to the next or previous month within the range set by setRange.
 * Layout attributes (declared in res/values/libstubs.xml):
 *   app:month_view="<class name of a RangeMonthView subclass with a (Context) constructor>"
 *   app:select_mode="default_mode|single_mode|range_mode"
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    static final int SELECT_MODE_RANGE = 2;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    private final BaseView monthView;
    private int selectMode;
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2055, 12, 31);
    private Calendar selected = today;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private int shownYear = today.getYear();
    private int shownMonth = today.getMonth();
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr(context, "month_view")});
        String monthViewClass = a.getString(0);
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{attr(context, "select_mode")});
        selectMode = a.getInt(0, 0);
        a.recycle();
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        try {
            monthView = monthViewClass == null ? new DefaultMonthView(context)
                    : (BaseView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("month_view " + monthViewClass, e);
        }
        monthView.mParent = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    static int attr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    /** The last day tapped, today until then. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Range mode: every day from the start to the end, empty until both are set; null otherwise. */
    public List<Calendar> getSelectCalendarRange() {
        if (selectMode != SELECT_MODE_RANGE) {
            return null;
        }
        List<Calendar> range = new ArrayList<>();
        if (rangeStart != null && rangeEnd != null) {
            for (Calendar day = rangeStart; day.compareTo(rangeEnd) <= 0; day = day.plusDays(1)) {
                range.add(day);
            }
        }
        return range;
    }

    /** Days outside [min, max] cannot be selected, and the months outside are not shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = new Calendar(minYear, minYearMonth, minYearDay);
        maxDate = new Calendar(maxYear, maxYearMonth, maxYearDay);
        Calendar first = new Calendar(shownYear, shownMonth, 1);
        if (!monthInRange(first)) {
            show(first.compareTo(maxDate) > 0 ? maxDate : minDate);
        }
        monthView.invalidate();
    }

    public void setSelectStartCalendar(int startYear, int startMonth, int startDay) {
        Calendar start = new Calendar(startYear, startMonth, startDay);
        if (selectMode != SELECT_MODE_RANGE || !isInRange(start)) {
            return;
        }
        rangeStart = start;
        rangeEnd = null;
        show(start);
    }

    public void setSelectEndCalendar(int endYear, int endMonth, int endDay) {
        Calendar end = new Calendar(endYear, endMonth, endDay);
        if (selectMode != SELECT_MODE_RANGE || rangeStart == null || !isInRange(end) || end.compareTo(rangeStart) < 0) {
            return;
        }
        rangeEnd = end;
        monthView.invalidate();
    }

    boolean isInRange(Calendar day) {
        return day.compareTo(minDate) >= 0 && day.compareTo(maxDate) <= 0;
    }

    boolean isSelected(Calendar day) {
        if (selectMode != SELECT_MODE_RANGE) {
            return day.equals(selected);
        }
        return rangeStart != null && (day.equals(rangeStart)
                || rangeEnd != null && day.compareTo(rangeStart) > 0 && day.compareTo(rangeEnd) <= 0);
    }

    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            return;
        }
        selected = day;
        if (selectMode == SELECT_MODE_RANGE) {
            if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) <= 0) {
                rangeStart = day;
                rangeEnd = null;
            } else {
                rangeEnd = day;
            }
        }
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            show(day);
        }
        monthView.invalidate();
    }

    void moveMonth(int months) {
        java.util.Calendar date = new Calendar(shownYear, shownMonth, 1).toDate();
        date.add(java.util.Calendar.MONTH, months);
        Calendar first = Calendar.of(date);
        if (monthInRange(first)) {
            show(first);
        }
    }

    /** Whether some day of the month that starts on first lies in the range. */
    private boolean monthInRange(Calendar first) {
        java.util.Calendar next = first.toDate();
        next.add(java.util.Calendar.MONTH, 1);
        return Calendar.of(next).plusDays(-1).compareTo(minDate) >= 0 && first.compareTo(maxDate) <= 0;
    }

    private void show(Calendar day) {
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        monthView.invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** Six weeks from the Sunday on or before the first of the shown month. */
    List<Calendar> monthItems() {
        java.util.Calendar date = new Calendar(shownYear, shownMonth, 1).toDate();
        return days(Calendar.of(date).plusDays(1 - date.get(java.util.Calendar.DAY_OF_WEEK)), 42);
    }

    List<Calendar> weekItems() {
        return days(selected.plusDays(1 - selected.toDate().get(java.util.Calendar.DAY_OF_WEEK)), 7);
    }

    private List<Calendar> days(Calendar first, int count) {
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(first.plusDays(i).shown(shownYear, shownMonth, today));
        }
        return days;
    }
}

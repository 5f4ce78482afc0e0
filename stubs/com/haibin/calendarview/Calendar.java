/*
 * Stand-in for com.haibin.calendarview.Calendar of com.haibin:calendarview (not served by Maven
 * Central): one day of the stand-in CalendarView; month is 1-based.
 */
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {
    private final int year;
    private final int month;
    private final int day;
    private boolean currentMonth;
    private boolean currentDay;

    /**
     * This constructor is package-private and the date fields are final with no setters, unlike
     * the library's Calendar, which has a public constructor and setters for year, month and day.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    static Calendar of(java.util.Calendar date) {
        return new Calendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    java.util.Calendar toDate() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    /** The day before (-1) or after (+1). */
    Calendar plusDays(int days) {
        java.util.Calendar date = toDate();
        date.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(date);
    }

    Calendar shown(int shownYear, int shownMonth, Calendar today) {
        currentMonth = year == shownYear && month == shownMonth;
        currentDay = equals(today);
        return this;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}

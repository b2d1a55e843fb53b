// Stand-in for com.haibin:calendarview (not served): one day of the calendar, with its marks.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year, month, day;
    private List<Scheme> schemes;
    boolean currentDay, currentMonth;

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }

    public List<Scheme> getSchemes() { return schemes; }
    public void setSchemes(List<Scheme> schemes) { this.schemes = schemes; }

    /** The text of the first mark, or null without marks. */
    public String getScheme() {
        // Here the text comes from the first mark in the list, whereas in the library the scheme
        // text is a field of its own, set with setScheme, and hasScheme also counts it.
        List<Scheme> list = getSchemes();
        return list == null || list.isEmpty() ? null : list.get(0).getScheme();
    }

    public boolean hasScheme() {
        List<Scheme> list = getSchemes();
        return list != null && !list.isEmpty();
    }

    public boolean isCurrentDay() { return currentDay; }
    public boolean isCurrentMonth() { return currentMonth; }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, getDay());
        return c.getTimeInMillis();
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.getYear() == getYear() && c.getMonth() == getMonth() && c.getDay() == getDay();
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** yyyyMMdd, the key of CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return getYear() + (getMonth() < 10 ? "0" : "") + getMonth() + (getDay() < 10 ? "0" : "") + getDay();
    }

    /**
     * This stub's Scheme keeps only a type and a text, whereas the library's Scheme also carries a
     * colour.
     */
    public static class Scheme {
        private final int type;
        private final String scheme;

        public Scheme(int type, String scheme) {
            this.type = type;
            this.scheme = scheme;
        }

        public int getType() { return type; }
        public String getScheme() { return scheme; }
    }

    static List<Scheme> copy(List<Scheme> schemes) {
        return schemes == null ? null : new ArrayList<>(schemes);
    }
}

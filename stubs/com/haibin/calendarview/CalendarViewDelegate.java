// Stand-in for com.haibin:calendarview (not served): the calendar's shared colours, marks and state.
package com.haibin.calendarview;

import java.util.Map;

public final class CalendarViewDelegate {
    public int mCurDayTextColor = 0xFFFF0000;
    public int mCurrentMonthTextColor = 0xFF333333;
    public int mOtherMonthTextColor = 0xFFBBBBBB;
    public int mCurMonthLunarTextColor = 0xFF333333;
    public int mOtherMonthLunarTextColor = 0xFFBBBBBB;
    public int mSelectedTextColor = 0xFFFFFFFF;
    public int mSelectedLunarTextColor;
    public int mSelectedThemeColor = 0xFF3F51B5;

    Class<?> mMonthViewClass = MonthView.class;
    Class<?> mWeekViewClass = WeekView.class;
    Map<String, ? extends Calendar> mSchemes;
    Calendar mSelected;
    int mShownYear, mShownMonth;
    CalendarView.OnCalendarSelectListener mSelectListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    /** The view that owns this delegate, told of picks made in its pages. */
    CalendarView mView;

    /** A cell of the shown grid, with its marks and flags filled in. */
    Calendar cell(java.util.Calendar c) {
        Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        java.util.Calendar now = java.util.Calendar.getInstance();
        day.currentDay = day.getYear() == now.get(java.util.Calendar.YEAR) && day.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && day.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH);
        day.currentMonth = day.getYear() == mShownYear && day.getMonth() == mShownMonth;
        Calendar marked = mSchemes == null ? null : mSchemes.get(day.toString());
        if (marked != null) {
            day.setSchemes(Calendar.copy(marked.getSchemes()));
        }
        return day;
    }
}

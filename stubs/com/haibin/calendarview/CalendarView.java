// Stand-in for com.haibin:calendarview (not served): a month calendar with marked days, picking a day and turning months.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout {
    protected final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    protected final WeekBar mWeekBar;
    protected final MonthViewPager mMonthPager;
    protected final WeekViewPager mWeekPager;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since it has no date range, whereas the library calls it when
         * a picked day lies outside the range that has been set.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate.mView = this;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mDelegate.mShownYear = now.get(java.util.Calendar.YEAR);
        mDelegate.mShownMonth = now.get(java.util.Calendar.MONTH) + 1;
        mDelegate.mSelected = mDelegate.cell(now);
        mWeekBar = new WeekBar(context);
        mMonthPager = new MonthViewPager(context, mDelegate);
        mWeekPager = new WeekViewPager(context, mDelegate);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The week pager is added but stays hidden here, whereas the library switches to it when
        // the calendar is collapsed inside its CalendarLayout.
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    static BaseView newPage(Context context, Class<?> cls, CalendarViewDelegate delegate) {
        try {
            BaseView page = (BaseView) cls.getConstructor(Context.class).newInstance(context);
            page.setup(delegate);
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void refresh() {
        mMonthPager.showMonth();
        mWeekPager.showWeek();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public void setMonthView(Class<?> cls) {
        mDelegate.mMonthViewClass = cls;
        if (mMonthPager.mPage != null) {
            mMonthPager.removeAllViews();
            mMonthPager.mPage = null;
        }
        mMonthPager.showMonth();
    }

    public void setWeekView(Class<?> cls) {
        mDelegate.mWeekViewClass = cls;
        if (mWeekPager.mPage != null) {
            mWeekPager.removeAllViews();
            mWeekPager.mPage = null;
        }
        mWeekPager.showWeek();
    }

    /** Marks the days whose key (Calendar.toString()) is in the map. */
    public void setSchemeDate(Map<String, ? extends Calendar> schemes) {
        mDelegate.mSchemes = schemes;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    /** Shows the month of the given day and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        select(mDelegate.cell(c), false);
    }

    /** Selects a day, turning to its month first when it lies in another one. */
    void select(Calendar day, boolean isClick) {
        mDelegate.mSelected = day;
        boolean monthChanged = day.getYear() != mDelegate.mShownYear || day.getMonth() != mDelegate.mShownMonth;
        mDelegate.mShownYear = day.getYear();
        mDelegate.mShownMonth = day.getMonth();
        refresh();
        if (monthChanged && mDelegate.mMonthChangeListener != null) {
            mDelegate.mMonthChangeListener.onMonthChange(day.getYear(), day.getMonth());
        }
        if (mDelegate.mSelectListener != null) {
            mDelegate.mSelectListener.onCalendarSelect(mDelegate.mSelected, isClick);
        }
    }
}

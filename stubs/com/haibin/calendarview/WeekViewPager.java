// Stand-in for com.haibin:calendarview (not served): shows the week of the selected day (hidden unless asked for).
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class WeekViewPager extends FrameLayout {
    private final CalendarViewDelegate mDelegate;
    BaseView mPage;

    WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setVisibility(View.GONE);
    }

    /** Fills the page with the seven days of the selected day's week. */
    void showWeek() {
        if (mPage == null) {
            mPage = CalendarView.newPage(getContext(), mDelegate.mWeekViewClass, mDelegate);
            addView(mPage);
        }
        Calendar selected = mDelegate.mSelected;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        mPage.mItems.clear();
        for (int i = 0; i < 7; i++) {
            mPage.mItems.add(mDelegate.cell(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mPage.invalidate();
    }

    public void updateStyle() {
        if (mPage != null) mPage.updateStyle();
    }
}

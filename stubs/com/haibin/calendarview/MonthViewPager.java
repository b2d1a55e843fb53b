// Stand-in for com.haibin:calendarview (not served): shows the month page; a sideways fling turns the month.
package com.haibin.calendarview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * This stub uses one page that is refilled in place, whereas the library uses a ViewPager of month
 * pages, so a fling here turns the month at once without any sliding.
 */
public final class MonthViewPager extends FrameLayout {
    private final CalendarViewDelegate mDelegate;
    private final GestureDetector mGestures;
    BaseView mPage;

    MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.clear();
                c.set(mDelegate.mShownYear, mDelegate.mShownMonth - 1, 1);
                c.add(java.util.Calendar.MONTH, velocityX < 0 ? 1 : -1);
                mDelegate.mView.select(mDelegate.cell(c), false);
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mGestures.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Fills the page with the six weeks that hold the shown month. */
    void showMonth() {
        if (mPage == null) {
            mPage = CalendarView.newPage(getContext(), mDelegate.mMonthViewClass, mDelegate);
            addView(mPage);
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mDelegate.mShownYear, mDelegate.mShownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        mPage.mItems.clear();
        for (int i = 0; i < 42; i++) {
            mPage.mItems.add(mDelegate.cell(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mPage.requestLayout();
        mPage.invalidate();
    }

    public void updateStyle() {
        if (mPage != null) mPage.updateStyle();
    }
}

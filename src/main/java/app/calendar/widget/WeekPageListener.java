/*
 * Reacts to page changes of a WeekViewPager. When a week page is selected, it picks a day on that
 * page's BaseWeekView, reports the day to the delegate's listeners and the parent layout, stores
 * it as the delegate's index date and redraws the week. The pager's o0 flag and its delegate m0
 * are the shared state. A set o0 turns the next selection event into a no-op apart from clearing
 * the flag, and each path through onPageSelected ends with o0 false.
 */
package app.calendar.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekViewPager;

import java.util.Calendar;
import java.util.List;

public class WeekPageListener implements ViewPager.OnPageChangeListener {

    /**
     * The listener reads selection state from this pager's m0 delegate, and reads and clears its
     * o0 flag.
     */
    public final WeekViewPager pager;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // A hidden pager, or one with o0 set, only has the flag cleared; nothing is selected or
        // reported.
        if (pager.getVisibility() != View.VISIBLE) {
            pager.o0 = false;
            return;
        } else if (pager.o0) {
            pager.o0 = false;
            return;
        }
        // Week views are found by a tag equal to their page position; if there is none, only the
        // flag is cleared.
        BaseWeekView baseWeekView = (BaseWeekView) pager.findViewWithTag(position);
        if (baseWeekView != null) {
            // Reference date: the index date when selectMode is not 0, otherwise the selected
            // date.
            CalendarDate date = (pager.m0.selectMode != 0 ?
                    pager.m0.indexDate : pager.m0.selectedDate);

            boolean notifySelected = !pager.o0;
            if (baseWeekView.mParentLayout != null && baseWeekView.mDelegate.innerListener != null) {
                List<CalendarDate> items = baseWeekView.mItems;
                if (items != null && items.size() != 0) {
                    CalendarDelegate delegate = baseWeekView.mDelegate;
                    // B1's result for the reference date and week start is the position in mItems;
                    // when today is on this week, today's value replaces it.
                    int index = n0.b.k.n.B1(date.year, date.month, date.day, delegate.weekStart);
                    if (baseWeekView.mItems.contains(delegate.currentDate)) {
                        CalendarDate current = delegate.currentDate;
                        index = n0.b.k.n.B1(current.year, current.month, current.day, delegate.weekStart);
                    }
                    CalendarDate selected = baseWeekView.mItems.get(index);
                    // With selectMode not 0, a selected date on this week wins; otherwise
                    // mCurrentItem becomes -1 and the earlier choice stays.
                    if (delegate.selectMode != 0) {
                        if (baseWeekView.mItems.contains(delegate.selectedDate)) {
                            selected = delegate.selectedDate;
                        } else {
                            baseWeekView.mCurrentItem = -1;
                        }
                    }
                    if (!baseWeekView.isInRange(selected)) {
                        // One Calendar instance is set to both dates, so both keep the same time
                        // of day and only the date decides the comparison. Months are passed minus
                        // one because Calendar counts them from 0.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(delegate.minYear, delegate.minYearMonth - 1, delegate.minYearDay);
                        long minTime = calendar.getTimeInMillis();
                        calendar.set(selected.year, selected.month - 1, selected.day);
                        boolean beforeMin = calendar.getTimeInMillis() < minTime;
                        // Before the range: take the first day in range; after it: the last day in range.
                        index = 0;
                        // Example: items 0-2 before the minimum and item 3 in range stop the scan
                        // at 3. Items 0-4 in range and item 5 past the end stop it at 5, then step
                        // back to 4.
                        while (true) {
                            if (index >= baseWeekView.mItems.size()) {
                                index = beforeMin ? 6 : 0;
                                break;
                            }
                            boolean inRange = baseWeekView.isInRange(baseWeekView.mItems.get(index));
                            if (beforeMin && inRange) {
                                break;
                            }
                            if (!beforeMin && !inRange) {
                                index--;
                                break;
                            }
                            index++;
                        }
                        selected = baseWeekView.mItems.get(index);
                    }
                    selected.currentDay = selected.equals(delegate.currentDate);
                    ((InnerDateListener) delegate.innerListener).onWeekDateSelected(selected, false);
                    int weekRow = n0.b.k.n.A1(selected, delegate.weekStart);
                    baseWeekView.mParentLayout.l(weekRow);
                    CalendarView.e_2 dateSelectedListener = delegate.dateSelectedListener;
                    // The date-selected listener fires only in selectMode 0, the same mode in
                    // which mCurrentItem follows index below.
                    if (dateSelectedListener != null && notifySelected && delegate.selectMode == 0) {
                        dateSelectedListener.b(selected, false);
                    }
                    baseWeekView.mParentLayout.j();
                    if (delegate.selectMode == 0) {
                        baseWeekView.mCurrentItem = index;
                    }
                    // The year change reports the year of the index date held before this
                    // selection, and only while the year select layout is hidden.
                    if (!delegate.yearSelectLayoutVisible) {
                        CalendarDate indexDate = delegate.indexDate;
                        if (indexDate != null && date.year != indexDate.year) {
                            CalendarView.j yearChangeListener = delegate.yearChangeListener;
                            if (yearChangeListener != null) {
                                yearChangeListener.a(indexDate.year);
                            }
                        }
                    }
                    delegate.indexDate = selected;
                    baseWeekView.invalidate();
                }
            }
            // Runs whenever a week view was found, even if the selection block above was skipped.
            CalendarView.i weekChangeListener = pager.m0.weekChangeListener;
            if (weekChangeListener != null) {
                weekChangeListener.a(pager.getCurrentWeekCalendars());
            }
        }
        pager.o0 = false;
    }

    public WeekPageListener(WeekViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

}

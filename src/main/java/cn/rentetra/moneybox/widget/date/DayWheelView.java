/*
 * A wheel that lists the days 1 to N of the held year and month, where N is that month's length,
 * with optional min and max limits on the selectable day. Changing the year or month rebuilds the
 * list through refreshDayItems, which also leaves the calendar at the month's last day.
 * setSelectedDay relies on that to reject days the month lacks. Day lists are cached by month
 * length and shared by all instances.
 */
package cn.rentetra.moneybox.widget.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;

import cn.rentetra.moneybox.R;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wheel.WheelStyleables;

public final class DayWheelView extends WheelView {
    /**
     * Keyed by month length, so every 30-day month, in any instance, reuses the same list.
     */
    public static final SparseArray<List<Integer>> dayListCache = new SparseArray<>(1);

    /**
     * A scratch calendar. After refreshDayItems, its DAY_OF_MONTH holds the current month's
     * length, which is the upper bound setSelectedDay checks.
     */
    public final Calendar calendar;

    /**
     * 年
     */
    public int year;
    /**
     * 月，1-12
     */
    public int month;
    /**
     * 最大年
     */
    public int maxYear = -1;
    /**
     * 最小年
     */
    public int minYear = -1;
    /**
     * 最大月，1-12
     */
    public int maxMonth = -1;
    /**
     * 最小月，1-12
     */
    public int minMonth = -1;
    /**
     * 最大天数
     */
    public int maxDay = -1;
    /**
     * 最小天数
     */
    public int minDay = -1;

    public int getYear() {
        return year;
    }

    public void setYear(int value) {
        year = value;
        refreshDayItems();
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int value) {
        month = value;
        refreshDayItems();
    }

    public int getSelectedDay() {
        Object selectedItemData = getSelectedItemData();
        return (Integer) selectedItemData;
    }

    /**
     * 钳位days，避免选择到超出范围的day
     */
    public void clampDay(int day) {
        // With every limit at its default of -1, neither check matches, so nothing is clamped.
        if (isAfterMaxDay(day)) {
            setSelectedDay(maxDay);
        } else if (isBeforeMinDay(day)) {
            setSelectedDay(minDay);
        }
    }

    public void setSelectedDay(int day) {
        // Days outside 1 to the month's length are ignored and the selection stays. The position
        // is day - 1 because the list starts at 1.
        if (1 <= day && (calendar.get(Calendar.DAY_OF_MONTH) >= day)) {
            if (isAfterMaxDay(day)) {
                day = maxDay;
            } else if (isBeforeMinDay(day)) {
                day = minDay;
            }
            setSelectedItemPosition(day - 1, false, 0);
        }
    }

    public boolean isAfterMaxDay(int day) {
        // Holds only when the year and month equal maxYear and maxMonth (or that value and all its
        // limits are negative) and maxDay is set. For example, with limits of year Y, month 6 and
        // day 15, day 20 of month 6 in Y is after the max, while day 20 of month 5 is not.
        return (maxYear > 0 && year == maxYear || year < 0 && maxYear < 0 && minYear < 0) && (maxMonth > 0 && month == maxMonth || month < 0 && maxMonth < 0 && minMonth < 0) && (day > maxDay && maxDay > 0);
    }

    /**
     * Mirrors isAfterMaxDay using the min limits.
     */
    public boolean isBeforeMinDay(int day) {
        return (year == minYear && minYear > 0 || year < 0 && maxYear < 0 && minYear < 0) && (month == minMonth && minMonth > 0 || month < 0 && maxMonth < 0 && minMonth < 0) && (day < minDay && minDay > 0);
    }

    public void refreshDayItems() {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // The day goes to 1 first, so a leftover day such as 31 cannot push the month forward.
        // Rolling DATE back by one then wraps to the last day without changing the month: a
        // leap-year February gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDayInMonth = calendar.get(Calendar.DAY_OF_MONTH);
        List<Integer> dayList = dayListCache.get(maxDayInMonth);
        if (dayList == null) {
            dayList = new ArrayList<>(1);

            if (1 <= maxDayInMonth) {
                int j = 1;
                while (true) {
                    dayList.add(j);
                    if (j == maxDayInMonth) {
                        break;
                    }
                    ++j;
                }
            }

            dayListCache.put(maxDayInMonth, dayList);
        }
        super.setData(dayList);
        // Keeps the previously selected day inside the limits after the list changes.
        clampDay(getSelectedDay());
    }

    @Override
    public void setData(List data) {
        // The list is owned by refreshDayItems, and outside callers are refused so it stays tied
        // to the year and month.
        throw new UnsupportedOperationException("You can not invoke setData method in " + DayWheelView.class.getSimpleName() + ".");
    }


    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        calendar = Calendar.getInstance();

        TypedArray a = context.obtainStyledAttributes(attrs, WheelStyleables.DayWheelView);

        year = a.getInt(2, calendar.get(Calendar.YEAR));
        month = a.getInt(0, calendar.get(Calendar.MONTH) + 1);
        int selectedDay = a.getInt(1, calendar.get(Calendar.DAY_OF_MONTH));
        a.recycle();

        setNormalItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textBody)));
        setSelectedItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textTitle)));

        // The list must exist, and the calendar must hold the month's length, before the preset
        // day can be selected. When no attributes are given, the defaults come from today.
        refreshDayItems();
        setSelectedDay(selectedDay);
    }

    public DayWheelView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void onItemSelected(Object data, int position) {

        // Pulls a scrolled-to day back inside the min or max limits.
        clampDay(((Number) data).intValue());
    }
}

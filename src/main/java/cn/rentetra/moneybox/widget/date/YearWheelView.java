/*
 * A wheel of consecutive years from startYear to endYear, with optional minYear and maxYear limits
 * that pull the selection back inside them. A year's position is its offset from startYear, so
 * setSelectedYear, the limit setters and onItemSelected all end in that subtraction.
 */
package cn.rentetra.moneybox.widget.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.StyleableIds;

import cn.rentetra.moneybox.R;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class YearWheelView extends WheelView {
    /**
     * 起始的年份，小于endYear
     */
    public int startYear;
    /**
     * 结束的年份，大于startYear
     */
    public int endYear;

    /**
     * 最大年
     */
    public int maxYear = -1;

    /**
     * 最小年
     */
    public int minYear = -1;


    public int getSelectedYear() {
        Object selectedItemData = getSelectedItemData();
        return (Integer) selectedItemData;
    }

    public void setSelectedYear(int year) {
        // Years outside startYear..endYear are ignored. A set maxYear is checked before minYear.
        // For example, with startYear at Y - 100, year Y lands at position 100.
        if (startYear <= year && endYear >= year) {
            if ((maxYear >= 1 && year > maxYear)) {
                year = maxYear;
            } else if ((year < minYear && minYear > 0)) {
                year = minYear;
            }
            setSelectedItemPosition(year - startYear, false, 0);
        }
    }


    /**
     * 钳位年份，避免选择到超出范围的年份
     */
    public void clampYear(int year) {
        // A limit of 0 or below is treated as unset.
        if (maxYear > 0 && year > maxYear) {
            setSelectedYear(maxYear);
        } else if (year < minYear && minYear > 0) {
            setSelectedYear(minYear);
        }
    }

    public void setMaxYear(int year) {
        // A limit beyond endYear is stored as endYear and the current selection is left alone.
        // Otherwise the current selection is clamped to the new limit.
        if (year > endYear) {
            maxYear = endYear;
        } else {
            maxYear = year;
            Object selectedItemData = getSelectedItemData();
            clampYear((Integer) selectedItemData);
        }
    }

    public void setMinYear(int year) {
        // Works like setMaxYear, with startYear as the floor.
        if (year < startYear) {
            minYear = startYear;
        } else {
            minYear = year;
            Object selectedItemData = getSelectedItemData();
            clampYear((Integer) selectedItemData);
        }
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + YearWheelView.class.getSimpleName() + ".");
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.YearWheelView);

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Only the start is configurable; the end is always this year plus 100. The default start
        // of this year minus 100 therefore gives 201 items.
        startYear = a.getInt(2, thisYear - 100);
        endYear = thisYear + 100;
        int selectedYear = a.getInt(1, thisYear);

        a.recycle();

        setNormalItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textBody)));
        setSelectedItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textTitle)));

        List<Integer> yearList = new ArrayList<>(1);

        // A configured start above endYear leaves the list empty.
        if (startYear <= endYear) {
            int j = startYear;
            while (true) {
                yearList.add(j);
                if (j == endYear) {
                    break;
                }
                ++j;
            }
        }

        super.setData(yearList);
        // Runs after setData so that the target position exists.
        setSelectedYear(selectedYear);
    }

    public YearWheelView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onItemSelected(Object data, int position) {
        // Pulls a scrolled-to year back inside the min or max limits.
        clampYear(((Number) data).intValue());
    }
}

/*
 * Loads 1 to 12 through the parent's setData, bypassing this class's own override that throws,
 * then selects the current month and sets the item text colours.
 */
package cn.rentetra.moneybox.widget.date;

import android.content.Context;
import android.util.AttributeSet;

import cn.rentetra.moneybox.R;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of months 1-12 that starts at the current month. setData is blocked, so a position is
 * always its month minus one.
 */
public final class MonthWheelView extends WheelView {
    public int getSelectedMonth() {
        Object selectedItemData = getSelectedItemData();
        // The cast relies on every item being an Integer, which the constructor's list ensures.
        return (Integer) selectedItemData;
    }

    public void setSelectedMonth(int value) {
        // Maps a month to its position, e.g. 3 to position 2.
        setSelectedItemPosition(value - 1, false, 0);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + MonthWheelView.class.getSimpleName() + ".");
    }

    public MonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        List<Integer> monthList = new ArrayList<>(1);
        for (int month = 1; month <= 12; month++) {
            monthList.add(month);
        }

        super.setData(monthList);
        // Calendar.MONTH counts from 0, so in March it gives 2, this passes 3 and setSelectedMonth
        // selects position 2.
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        setNormalItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textBody)));
        setSelectedItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textTitle)));
    }

    public MonthWheelView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

}

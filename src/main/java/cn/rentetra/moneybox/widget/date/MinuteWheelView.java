/*
 * A wheel of the minutes 0 to 59 that starts on the current minute. Each item's value equals its
 * position, so a minute is selected by its position directly.
 */
package cn.rentetra.moneybox.widget.date;

import android.content.Context;
import android.util.AttributeSet;

import cn.rentetra.moneybox.R;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class MinuteWheelView extends WheelView {

    public int getSelectedMinute() {
        Object selectedItemData = getSelectedItemData();
        return (Integer) selectedItemData;
    }

    public void setSelectedMinute(int value) {
        // There is no range check: the value is used as the position, so it must be 0-59.
        setSelectedItemPosition(value, false, 0);
    }

    @Override
    public void setData(List data) {
        // The items are fixed by the constructor, and replacing them is refused so value and
        // position stay equal.
        throw new UnsupportedOperationException("You can not invoke setData method in " + MinuteWheelView.class.getSimpleName() + ".");
    }

    public MinuteWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        List<Integer> minuteList = new ArrayList<>(1);
        for (int minute = 0; minute < 60; minute++) {
            minuteList.add(minute);
        }

        super.setData(minuteList);
        setSelectedMinute(Calendar.getInstance().get(Calendar.MINUTE));
        setNormalItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textBody)));
        setSelectedItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textTitle)));
    }

    public MinuteWheelView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public MinuteWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void onItemSelected(Object data, int position) {

        // Re-selects the scrolled-to position, since the value and position are the same number.
        setSelectedMinute(((Number) data).intValue());
    }
}

/*
 * A wheel of the hours 0 to 23 that starts on the current hour. Each item's value equals its
 * position, so an hour is selected by its position directly.
 */
package cn.rentetra.moneybox.widget.date;

import android.content.Context;
import android.util.AttributeSet;

import cn.rentetra.moneybox.R;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class HourWheelView extends WheelView {
    public int getSelectedHour() {
        Object selectedItemData = getSelectedItemData();
        return (Integer) selectedItemData;
    }

    public void setSelectedHour(int value) {
        // There is no range check: the value is used as the position, so it must be 0-23.
        setSelectedItemPosition(value, false, 0);
    }

    @Override
    public void setData(List data) {
        // The items are fixed by the constructor, and replacing them is refused so value and
        // position stay equal.
        throw new UnsupportedOperationException("You can not invoke setData method in " + HourWheelView.class.getSimpleName() + ".");
    }

    public HourWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        List<Integer> hourList = new ArrayList<>(1);
        for (int hour = 0; hour < 24; hour++) {
            hourList.add(hour);
        }

        super.setData(hourList);
        setSelectedHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        setNormalItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textBody)));
        setSelectedItemTextColor(v0.a.h.a.c.a(context, v0.a.n.c.a(R.color.textTitle)));
    }

    public HourWheelView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public HourWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void onItemSelected(Object data, int position) {

        // Re-selects the scrolled-to position, since the value and position are the same number.
        setSelectedHour(((Number) data).intValue());
    }
}

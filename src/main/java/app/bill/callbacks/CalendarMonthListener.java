/*
 * Reacts to a date chosen on the bill calendar. It records the date as the activity's selected
 * date, shows it in the header with a year-then-month pattern, scrolls the calendar view using the
 * first three integers, and then refreshes the day's bills.
 */
package app.bill.callbacks;

import android.widget.TextView;
import cn.rentetra.moneybox.page.bill.BillCalendarActivity;

import app.ViewIds;
import app.widget.DateExtKt;

import com.haibin.calendarview.CalendarView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarMonthListener extends Lambda<Unit> implements Function6<Date, Integer, Integer, Integer, Integer, Integer, Unit> {

    public final BillCalendarActivity owner;

    public CalendarMonthListener(BillCalendarActivity billCalendarActivity) {
        super(6);
        this.owner = billCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Unit invoke(Date date, Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        // The first three integers go to scrollToCalendar in order. The last two are unboxed and
        // discarded, so a null in any of the five throws NullPointerException before selectedDate
        // is changed.
        int intValue = num.intValue();
        int intValue2 = num2.intValue();
        int intValue3 = num3.intValue();
        num4.intValue();
        num5.intValue();
        this.owner.selectedDate = date;
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvMonth);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMonth");
        textView.setText(DateExtKt.formatDateOrDefault(date, "yyyy年M月", null, 2));
        ((CalendarView) this.owner.findCachedView(ViewIds.calendarView)).scrollToCalendar(intValue, intValue2, intValue3);
        this.owner.updateDayBills();
        return Unit.INSTANCE;
    }
}

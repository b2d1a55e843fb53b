/*
 * Handles a date-and-time pick on the bill-add screen. It saves the Date on the activity, passes
 * the date and the pattern M-d HH:mm to DateExtKt.formatDateOrDefault, and shows the result in the
 * date text view.
 */
package app.bill.callbacks;

import android.widget.TextView;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.ViewIds;
import app.widget.DateExtKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateChangeListener extends Lambda<Unit> implements Function6<Date, Integer, Integer, Integer, Integer, Integer, Unit> {

    public final BillAddActivity owner;

    public DateChangeListener(BillAddActivity billAddActivity) {
        super(6);
        this.owner = billAddActivity;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Unit invoke(Date date, Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        // Only the Date is used, and the five integers are unboxed and thrown away. A null integer
        // still throws NullPointerException here, before the date is stored.
        num.intValue();
        num2.intValue();
        num3.intValue();
        num4.intValue();
        num5.intValue();
        this.owner.date = date;
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvDate);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvDate");
        textView.setText(DateExtKt.formatDateOrDefault(date, "M-d HH:mm", null, 2));
        return Unit.INSTANCE;
    }
}

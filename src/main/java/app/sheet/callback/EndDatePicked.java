/*
 * Date picker callback for the end of the bill filter range. It stores the picked date as epoch
 * milliseconds in endTime and shows it formatted in the end time label. It also unchecks the
 * preset time chips, so no preset chip stays checked after a custom date is set.
 */
package app.sheet.callback;

import android.widget.TextView;
import cn.rentetra.moneybox.widget.sheet.BillFilterSheet;

import app.ViewIds;
import app.widget.DateExtKt;

import com.google.android.material.chip.ChipGroup;

import java.util.Date;

import q0.q.b.Function6;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EndDatePicked extends Lambda implements Function6 {

    public final BillFilterSheet owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        invoke((Date) o, ((Number) o2).intValue(), ((Number) o3).intValue(), ((Number) o4).intValue(), ((Number) o5).intValue(), ((Number) o6).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Date date, int dayOfMonth, int month, int year, int hourOfDay, int minute) {
        // endTime takes the picked Date as epoch milliseconds, the same unit StartDatePicked
        // writes to startTime.
        owner.endTime = date.getTime();
        TextView tvEndTime = (TextView) owner.findCachedView(ViewIds.tvEndTime);
        Intrinsics.b(tvEndTime, "tvEndTime");
        tvEndTime.setText(DateExtKt.formatDateOrDefault(date, null, null, 3));
        ChipGroup cgTime = (ChipGroup) owner.findCachedView(ViewIds.cgTime);
        cgTime.clearCheck();
    }

    public EndDatePicked(BillFilterSheet billFilterSheet) {
        super(6);
        this.owner = billFilterSheet;
    }

}

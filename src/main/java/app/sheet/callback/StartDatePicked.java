/*
 * Date picker callback for the start of the bill filter range, mirroring EndDatePicked. The picked
 * date is saved as epoch milliseconds in startTime and shown formatted in tvStartTime, and every
 * chip in cgTime is unchecked.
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

public final class StartDatePicked extends Lambda implements Function6 {

    public final BillFilterSheet owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        // The boxed picker arguments are unboxed from Number before the typed invoke runs.
        invoke((Date) o, ((Number) o2).intValue(), ((Number) o3).intValue(), ((Number) o4).intValue(), ((Number) o5).intValue(), ((Number) o6).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Date date, int dayOfMonth, int month, int year, int hourOfDay, int minute) {
        owner.startTime = date.getTime();
        TextView tvStartTime = (TextView) owner.findCachedView(ViewIds.tvStartTime);
        Intrinsics.b(tvStartTime, "tvStartTime");
        tvStartTime.setText(DateExtKt.formatDateOrDefault(date, null, null, 3));
        ChipGroup cgTime = (ChipGroup) owner.findCachedView(ViewIds.cgTime);
        // clearCheck unchecks whatever preset chip was selected, so a picked start date is not
        // shown alongside a checked preset.
        cgTime.clearCheck();
    }

    public StartDatePicked(BillFilterSheet billFilterSheet) {
        super(6);
        this.owner = billFilterSheet;
    }
}

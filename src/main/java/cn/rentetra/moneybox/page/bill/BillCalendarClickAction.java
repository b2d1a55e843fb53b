/*
 * Handles the three click targets of BillCalendarActivity, using kind to pick the action. Kind 0
 * shows the activity's date picker through the support fragment manager. Kind 1 passes
 * BillFilterActivity.class to n.v3. Kind 2 passes BillAddActivity.class with a bundle whose "date"
 * holds the selected day in millis.
 */
package cn.rentetra.moneybox.page.bill;

import android.os.Bundle;

import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class BillCalendarClickAction extends Lambda implements Function0 {
    /**
     * 0, 1 or 2, set in initViews for tvMonth, tvMore and fabAdd.
     */
    public final int kind;
    /**
     * Every branch casts it to BillCalendarActivity.
     */
    public final Object owner;

    public BillCalendarClickAction(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The first click creates the picker through DatePickerProvider; later clicks
                // reuse that same instance.
                BaseDialogFragment dialog = (DateTimePickerDialog) ((BillCalendarActivity) this.owner).datePicker.getValue();
                androidx.fragment.app.FragmentManager fragmentManager = ((BillCalendarActivity) this.owner).getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
                dialog.showDialog(fragmentManager);
                return Unit.INSTANCE;
            }
            case 1:
                n.v3((BillCalendarActivity) this.owner, BillFilterActivity.class, null, null, 6);
                return Unit.INSTANCE;
            case 2:
                Bundle bundle = new Bundle();
                Date date = ((BillCalendarActivity) this.owner).selectedDate;
                // Sends 0L when no day has been selected.
                bundle.putLong("date", date != null ? date.getTime() : 0L);
                n.v3((BillCalendarActivity) this.owner, BillAddActivity.class, bundle, null, 4);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}

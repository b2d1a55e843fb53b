/*
 * Stores a picked income colour through incomeColor's delegate and tints the bgIncomeColor swatch
 * to match.
 */
package app.settings.callbacks;

import android.content.res.ColorStateList;
import android.view.View;

import cn.rentetra.moneybox.page.settings.BillSettingActivity;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncomeColorAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public IncomeColorAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is narrowed by intValue, so a Long colour value keeps only its low 32 bits.
        int intValue = ((Number) o).intValue();
        BillSettingActivity billSettingActivity = this.host;
        // properties[10] goes with incomeColor. Unlike the background and text colour actions, no
        // widget preview refresh follows.
        billSettingActivity.incomeColor$delegate.setValue(billSettingActivity, BillSettingActivity.properties[10], intValue);
        View findCachedView = this.host.findCachedView(ViewIds.bgIncomeColor);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "bgIncomeColor");
        // ColorStateList.valueOf applies one tint for every view state. The colour is already
        // stored when the swatch changes.
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(intValue));
        return Unit.INSTANCE;
    }
}

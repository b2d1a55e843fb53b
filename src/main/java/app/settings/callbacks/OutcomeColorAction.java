/*
 * Stores a picked outcome colour through outcomeColor's delegate and tints the bgOutcomeColor
 * swatch with it.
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

public final class OutcomeColorAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public OutcomeColorAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // intValue narrows any Number, so a Long keeps its low 32 bits.
        int intValue = ((Number) o).intValue();
        BillSettingActivity billSettingActivity = this.host;
        // properties[11] goes with outcomeColor. No widget preview refresh follows.
        billSettingActivity.outcomeColor$delegate.setValue(billSettingActivity, BillSettingActivity.properties[11], intValue);
        View findCachedView = this.host.findCachedView(ViewIds.bgOutcomeColor);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "bgOutcomeColor");
        // A single-colour ColorStateList tints the swatch the same in every state.
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(intValue));
        return Unit.INSTANCE;
    }
}

/*
 * Applies a picked main text colour. It stores it through colorMainText's delegate, tints the
 * mainTextColor swatch and refreshes the widget preview.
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

public final class MainTextColorAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public MainTextColorAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The Number is narrowed with intValue, so a Long colour keeps its low 32 bits.
        int intValue = ((Number) o).intValue();
        BillSettingActivity billSettingActivity = this.host;
        // properties[5] is the index that goes with colorMainText.
        billSettingActivity.colorMainText$delegate.setValue(billSettingActivity, BillSettingActivity.properties[5], intValue);
        View findCachedView = this.host.findCachedView(ViewIds.mainTextColor);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "mainTextColor");
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(intValue));
        // This runs last, after both the store and the tint, and passes true as the preview
        // refresh argument.
        this.host.updateWidgetPreview(true);
        return Unit.INSTANCE;
    }
}

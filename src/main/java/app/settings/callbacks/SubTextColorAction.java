/*
 * Applies a picked secondary text colour. It stores it through colorSubText's delegate, tints the
 * subTextColor swatch and refreshes the widget preview.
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

public final class SubTextColorAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public SubTextColorAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The value is narrowed by intValue, so a Long colour keeps its low 32 bits.
        int intValue = ((Number) o).intValue();
        BillSettingActivity billSettingActivity = this.host;
        // properties[6] is the index that goes with colorSubText.
        billSettingActivity.colorSubText$delegate.setValue(billSettingActivity, BillSettingActivity.properties[6], intValue);
        View findCachedView = this.host.findCachedView(ViewIds.subTextColor);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "subTextColor");
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(intValue));
        // Called after storing and tinting, with true, like the background and main text actions.
        this.host.updateWidgetPreview(true);
        return Unit.INSTANCE;
    }
}

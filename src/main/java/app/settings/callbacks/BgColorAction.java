/*
 * Applies a picked background colour on the bill settings screen. It stores the value through
 * colorBg's delegate, tints the bgColor swatch and asks for a widget preview refresh.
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

public final class BgColorAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public BgColorAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and narrowed by intValue, so an ARGB colour held in a Long keeps
        // its low 32 bits.
        int intValue = ((Number) o).intValue();
        BillSettingActivity billSettingActivity = this.host;
        // properties[4] is the index that goes with colorBg.
        billSettingActivity.colorBg$delegate.setValue(billSettingActivity, BillSettingActivity.properties[4], intValue);
        View findCachedView = this.host.findCachedView(ViewIds.bgColor);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "bgColor");
        // ColorStateList.valueOf gives one colour for every state, so the swatch tint stays the
        // same when pressed or disabled.
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(intValue));
        // This runs after the colour is stored and the swatch tinted.
        this.host.updateWidgetPreview(true);
        return Unit.INSTANCE;
    }
}

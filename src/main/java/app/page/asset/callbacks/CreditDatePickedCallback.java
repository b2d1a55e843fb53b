/*
 * Handles a date-time pick on the debt add screen. The Date's milliseconds since the epoch become
 * the owner's accountTime, and tvAccountDay shows the date formatted as yyyy-MM-dd HH:mm.
 */
package app.page.asset.callbacks;

import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetDebtAddActivity;
import app.widget.DateExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class CreditDatePickedCallback extends Lambda<Unit> implements Function6<Object, Object, Object, Object, Object, Object, Unit> {
    public final AssetDebtAddActivity owner;

    public CreditDatePickedCallback(AssetDebtAddActivity assetDebtAddActivity) {
        super(6);
        this.owner = assetDebtAddActivity;
    }

    @Override
    public Unit invoke(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        // Only the Date is used. The other five arguments are unboxed and discarded, so each must
        // still be a non-null Number or the call fails before any state changes.
        Date date = (Date) o1;
        ((Number) o2).intValue();
        ((Number) o3).intValue();
        ((Number) o4).intValue();
        ((Number) o5).intValue();
        ((Number) o6).intValue();
        owner.accountTime = date.getTime();
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvAccountDay);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAccountDay");
        textView.setText(DateExtKt.formatDateOrDefault(date, "yyyy-MM-dd HH:mm", null, 2));
        return Unit.INSTANCE;
    }
}

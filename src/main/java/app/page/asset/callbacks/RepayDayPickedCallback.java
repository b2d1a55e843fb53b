/*
 * Takes a picked day number, stores it as the owner's repayDay and shows it in the tvRepayDay
 * label.
 */
package app.page.asset.callbacks;

import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetCreditAddActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cn.rentetra.moneybox.page.asset.AssetCreditAddActivity;

public final class RepayDayPickedCallback extends Lambda implements Function1 {
    public final AssetCreditAddActivity owner;

    public RepayDayPickedCallback(AssetCreditAddActivity assetCreditAddActivity) {
        super(1);
        this.owner = assetCreditAddActivity;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Number argument fails at this cast or unboxing.
        int i = ((Number) o).intValue();
        owner.repayDay = i;
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvRepayDay);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvRepayDay");
        // For 10 the text becomes 每月10号, and the value is not range-checked here.
        textView.setText("每月" + i + "号");
        return Unit.INSTANCE;
    }
}

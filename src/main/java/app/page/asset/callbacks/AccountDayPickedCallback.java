/*
 * Takes a picked day number, saves it into the owner's accountDay and shows it in the tvAccountDay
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

public final class AccountDayPickedCallback extends Lambda implements Function1 {
    public final AssetCreditAddActivity owner;

    public AccountDayPickedCallback(AssetCreditAddActivity assetCreditAddActivity) {
        super(1);
        this.owner = assetCreditAddActivity;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Number argument fails here, at the cast or the unboxing.
        int i = ((Number) o).intValue();
        owner.accountDay = i;
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvAccountDay);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAccountDay");
        // For 15 the text becomes 每月15号, and the value is not range-checked here.
        textView.setText("每月" + i + "号");
        return Unit.INSTANCE;
    }
}

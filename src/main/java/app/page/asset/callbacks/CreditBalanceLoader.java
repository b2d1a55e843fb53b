/*
 * Zero-argument action that calls deleteAssetBill on the credit detail view model with the
 * activity's assetId and returns that result. assetId is read when the action is invoked, not when
 * it is built.
 */
package app.page.asset.callbacks;

import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreditBalanceLoader extends Lambda implements Function0 {
    public final AssetCreditDetailActivity activity;

    public CreditBalanceLoader(AssetCreditDetailActivity assetCreditDetailActivity) {
        super(0);
        this.activity = assetCreditDetailActivity;
    }

    @Override
    public Object invoke() {
        return AssetCreditDetailActivity.viewModelOf(this.activity).deleteAssetBill(this.activity.assetId);
    }
}

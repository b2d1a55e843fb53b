/*
 * Zero-argument action that calls deleteAssetBill on the asset detail view model with the
 * activity's assetId and returns that call's result. assetId is read when the action is invoked,
 * not when it is built.
 */
package app.page.asset.callbacks;

import cn.rentetra.moneybox.page.asset.AssetDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetBalanceLoader extends Lambda implements Function0 {
    public final AssetDetailActivity activity;

    public AssetBalanceLoader(AssetDetailActivity assetDetailActivity) {
        super(0);
        this.activity = assetDetailActivity;
    }

    @Override
    public Object invoke() {
        return AssetDetailActivity.viewModelOf(this.activity).deleteAssetBill(this.activity.assetId);
    }
}

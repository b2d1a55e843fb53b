/*
 * Zero-argument action for the credit detail screen that turns the activity's current asset into
 * an AssetEntity and hands it to the view model's deleteAsset, returning that call's result.
 */
package app.page.asset.callbacks;

import app.viewmodel.AssetViewModel;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditAssetLoader extends Lambda implements Function0 {
    public final AssetCreditDetailActivity activity;

    public CreditAssetLoader(AssetCreditDetailActivity assetCreditDetailActivity) {
        super(0);
        this.activity = assetCreditDetailActivity;
    }

    @Override
    public Object invoke() {
        // The view model is looked up before asset is checked, so the lookup runs even when the
        // call then throws.
        AssetViewModel viewModel = AssetCreditDetailActivity.viewModelOf(this.activity);
        HomeAssetEntity homeAssetEntity = this.activity.asset;
        AssetEntity assetEntity = null;
        if (homeAssetEntity != null) {
            assetEntity = homeAssetEntity.toAssetEntity();
        }
        // Throws both when asset is null and when toAssetEntity returns null.
        if (assetEntity != null) {
            return viewModel.deleteAsset(assetEntity);
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

/*
 * Zero-argument action that deletes the asset shown on the asset detail screen. It converts the
 * activity's current asset with toAssetEntity and passes it to the view model's deleteAsset,
 * returning that result.
 */
package app.page.asset.callbacks;

import app.viewmodel.AssetViewModel;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.page.asset.AssetDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetDetailLoader extends Lambda implements Function0 {
    public final AssetDetailActivity activity;

    public AssetDetailLoader(AssetDetailActivity assetDetailActivity) {
        super(0);
        this.activity = assetDetailActivity;
    }

    @Override
    public Object invoke() {
        AssetViewModel viewModel = AssetDetailActivity.viewModelOf(this.activity);
        HomeAssetEntity homeAssetEntity = this.activity.asset;
        // asset is read at invoke time, and if it is still null the call throws instead of
        // deleting.
        if (homeAssetEntity != null) {
            return viewModel.deleteAsset(homeAssetEntity.toAssetEntity());
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

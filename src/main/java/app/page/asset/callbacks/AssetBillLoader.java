/*
 * Zero-argument action that converts the held HomeBillEntity with toBillEntity and passes it to
 * deleteBill on the asset detail screen's bill view model, returning that call's result.
 */
package app.page.asset.callbacks;

import app.viewmodel.AppViewModel;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.asset.AssetDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetBillLoader extends Lambda implements Function0 {
    public final AssetDetailActivity activity;
    public final HomeBillEntity entity;

    public AssetBillLoader(AssetDetailActivity assetDetailActivity, HomeBillEntity homeBillEntity) {
        super(0);
        this.activity = assetDetailActivity;
        this.entity = homeBillEntity;
    }

    @Override
    public Object invoke() {
        // The view model is fetched from billViewModel$delegate on every invoke, while the entity
        // stays fixed from construction.
        return ((AppViewModel) this.activity.billViewModel$delegate.getValue()).deleteBill(this.entity.toBillEntity());
    }
}

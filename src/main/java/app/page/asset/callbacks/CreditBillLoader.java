/*
 * Zero-argument action that converts the held HomeBillEntity with toBillEntity and passes it to
 * deleteBill on the credit detail screen's view model from billViewModel$delegate.
 */
package app.page.asset.callbacks;

import app.viewmodel.AppViewModel;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreditBillLoader extends Lambda implements Function0 {
    public final AssetCreditDetailActivity activity;
    public final HomeBillEntity entity;

    public CreditBillLoader(AssetCreditDetailActivity assetCreditDetailActivity, HomeBillEntity homeBillEntity) {
        super(0);
        this.activity = assetCreditDetailActivity;
        this.entity = homeBillEntity;
    }

    @Override
    public Object invoke() {
        // The entity is fixed at construction, while the view model is fetched again on each
        // invoke.
        return ((AppViewModel) this.activity.billViewModel$delegate.getValue()).deleteBill(this.entity.toBillEntity());
    }
}

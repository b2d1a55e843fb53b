/*
 * Deletes a bill from the reimburse detail screen by converting the captured home-bill entity with
 * toBillEntity and passing it to the activity's bill view model.
 */
package app.reimburse.lambda;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseToBillAction extends Lambda implements Function0 {
    public final ReimburseDetailActivity activity;
    public final HomeBillEntity entity;

    public ReimburseToBillAction(ReimburseDetailActivity activity, HomeBillEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        // A null entity throws NullPointerException on toBillEntity, and deleteBill's result is
        // returned as is.
        return ((AppViewModel) this.activity.billViewModel.getValue()).deleteBill(this.entity.toBillEntity());
    }
}

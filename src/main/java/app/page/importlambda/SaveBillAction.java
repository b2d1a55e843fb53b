/*
 * A zero-argument callback that, when run, converts its HomeBillEntity with toBillEntity, passes
 * it to deleteBill on the activity's AppViewModel and returns what deleteBill returns.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.eximport.ImportBillActivity;

import app.viewmodel.AppViewModel;

import q0.q.b.a;
import q0.q.c.j;

public final class SaveBillAction extends j implements a {
    public final HomeBillEntity entity;
    public final ImportBillActivity activity;

    public SaveBillAction(ImportBillActivity activity, HomeBillEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final Object d() {
        // viewModel.getValue() is called only when the callback runs, not at construction.
        return ((AppViewModel) this.activity.viewModel.getValue()).deleteBill(this.entity.toBillEntity());
    }
}

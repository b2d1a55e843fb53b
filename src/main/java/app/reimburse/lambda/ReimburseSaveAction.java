/*
 * Builds a ReimburseFinishBillTask when invoked, from the activity's view model, its current
 * reimburse entity and the amount given at construction. The result of n.Y1 for that task is
 * returned.
 */
package app.reimburse.lambda;

import cn.rentetra.moneybox.entity.ReimburseEntity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;

import app.viewmodel.ReimburseFinishBillTask;
import app.viewmodel.ReimburseViewModel;

import j0.a.s0_2;

import n0.b.k.n;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseSaveAction extends Lambda implements Function0 {
    public final ReimburseDetailActivity activity;
    /**
     * The amount is fixed when the action is created and passed on unchanged.
     */
    public final double amount;

    public ReimburseSaveAction(ReimburseDetailActivity activity, double d) {
        super(0);
        this.activity = activity;
        this.amount = d;
    }

    @Override
    public Object invoke() {
        ReimburseViewModel viewModel = ReimburseDetailActivity.getViewModel(this.activity);
        // The reimburse entity is read at call time and is not null-checked here.
        ReimburseEntity reimburseEntity = this.activity.reimburse;
        double d = this.amount;
        if (viewModel != null) {
            return n.Y1(n.x1(viewModel), s0_2.b_3, null, new ReimburseFinishBillTask(viewModel, reimburseEntity, d, null), 2, null);
        }
        // A null view model ends in a bare throw null, which is a NullPointerException.
        throw null;
    }
}

/*
 * Three-argument callback that takes a spending amount, a note and a category, and starts saving a
 * bill through the activity's BillViewModel.
 */
package app.budget.ui;

import cn.rentetra.moneybox.page.common.BudgetActivity;

import app.viewmodel.BillViewModel;

import kotlin.Unit;
import q0.q.b.Function3;
import kotlin.jvm.internal.Lambda;

public final class SaveBudgetAction extends Lambda implements Function3 {
    public final BudgetActivity launcher;

    @Override
    public Object invoke(Object spendingArg, Object noteArg, Object categoryArg) {
        double spending = ((Number) spendingArg).doubleValue();
        String note = (String) noteArg;
        String category = (String) categoryArg;
        // Category comes before note in this call, the reverse of invoke's parameter order;
        // spending may arrive as any Number and is widened to double.
        BillViewModel.launchSaveBill(BudgetActivity.accessViewModel(launcher), spending, category, note, null, 8);
        return Unit.INSTANCE;
    }

    public SaveBudgetAction(BudgetActivity launcher) {
        super(3);
        this.launcher = launcher;
    }
}

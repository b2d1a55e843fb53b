package app.budget.ui;

import cn.rentetra.moneybox.entity.BudgetEntity;
import cn.rentetra.moneybox.page.common.BudgetActivity;

import app.entity.BudgetDo;
import app.viewmodel.BillViewModel;
import app.viewmodel.DeleteBudgetContinuation;

import j0.a.s0_2;

import n0.b.k.n;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, builds a BudgetEntity from budgetData and hands it to DeleteBudgetContinuation,
 * returning whatever the launch call returns.
 */
public final class SaveBudgetEntityAction extends Lambda implements Function0 {
    public final BudgetActivity activity;
    public final BudgetDo budgetData;

    @Override
    public Object invoke() {
        BillViewModel viewModel = BudgetActivity.accessViewModel(activity);
        BudgetDo budgetData = this.budgetData;
        // Only id, money, categoryId and bookId come from budgetData. The remaining constructor
        // arguments are fixed.
        BudgetEntity entity = new BudgetEntity(budgetData.id, budgetData.money, budgetData.categoryId,
                budgetData.bookId, null, 0);
        // Run the delete in the view model's coroutine scope
        return n.Y1(n.x1(viewModel), s0_2.b_3, null, new DeleteBudgetContinuation(viewModel, entity, null), 2, null);
    }

    public SaveBudgetEntityAction(BudgetActivity activity, BudgetDo budgetData) {
        super(0);
        this.activity = activity;
        this.budgetData = budgetData;
    }
}

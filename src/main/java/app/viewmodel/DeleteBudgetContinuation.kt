package app.viewmodel

import cn.rentetra.moneybox.entity.BudgetEntity

/**
 * Suspends until the dao's changeBudget call completes for this budget.
 */
suspend fun deleteBudget(viewModel: BudgetViewModel, budget: BudgetEntity) {
    viewModel.dao.changeBudget(budget)
}

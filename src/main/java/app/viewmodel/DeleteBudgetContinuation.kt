package app.viewmodel

import cn.rentetra.moneybox.entity.BudgetEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the dao's deleteBudget call completes for this budget.
 */
class DeleteBudgetContinuation(
    private val viewModel: BillViewModel,
    private val budget: BudgetEntity,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dao.deleteBudget(budget)
    }
}

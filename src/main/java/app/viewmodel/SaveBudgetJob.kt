/*
 * Saves one budget for a category and book pair. If the DAO finds an existing match, only its
 * money is replaced; otherwise a new row with a random id is inserted. The view model's liveData
 * is then posted to signal completion.
 */
package app.viewmodel

import cn.rentetra.moneybox.entity.BudgetEntity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveBudgetJob(
    private val viewModel: BillViewModel,
    private val branchName: String?,
    private val accountBookName: String?,
    private val money: Double,
    private val remark: String?,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val budget = viewModel.dao.findBudget(branchName, accountBookName)
        if (budget == null) {
            viewModel.dao.insertBudget(
                BudgetEntity(
                    id = UUID.randomUUID().toString(),
                    money = money,
                    categoryId = branchName,
                    bookId = accountBookName,
                    assetId = remark,
                )
            )
        } else {
            // The found budget's other fields stay as stored.
            budget.money = money
            viewModel.dao.updateBudget(budget)
        }
        viewModel.liveData.postValue("")
    }
}

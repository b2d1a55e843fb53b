/*
 * Wraps a flow of budget lists: for each emitted list, every budget's moneySpend is set in place
 * from a dao sum between startTime and endTime, and the list is then re-emitted split into two
 * groups.
 */
package app.viewmodel

import app.entity.BudgetDo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BudgetFlow(
    private val flow: Flow<List<BudgetDo>>,
    private val viewModel: BillViewModel,
    private val startTime: Long,
    private val endTime: Long,
) : Flow<List<List<BudgetDo>>> {
    override suspend fun collect(collector: FlowCollector<List<List<BudgetDo>>>) {
        flow.collect(object : FlowCollector<List<BudgetDo>> {
            override suspend fun emit(value: List<BudgetDo>) {
                value.forEach {
                    // Category id wins: a budget with both ids is summed by category yet lands in
                    // both groups; one with neither keeps its old moneySpend and appears in
                    // neither group.
                    if (!it.categoryId.isNullOrEmpty()) {
                        it.moneySpend = viewModel.dao.sumExpenseInRange(
                            it.categoryId,
                            startTime,
                            endTime
                        )
                    } else if (!it.bookId.isNullOrEmpty()) {
                        it.moneySpend = viewModel.dao.sumBookExpense(
                            it.bookId,
                            startTime,
                            endTime
                        )
                    }
                }
                // Book budgets first, then category budgets.
                val data = arrayOf(
                    value.filter { !it.bookId.isNullOrEmpty() },
                    value.filter { !it.categoryId.isNullOrEmpty() }
                )
                collector.emit(listOf(*data))
            }
        })
    }

}

package app.viewmodel

import cn.rentetra.moneybox.entity.BudgetEntity
import java.util.UUID

class SaveBudgetJob(
    private val viewModel: BudgetViewModel,
    private val branchName: String?,
    private val accountBookName: String?,
    private val money: Double,
    private val remark: String?,
) {
    suspend operator fun invoke() {
        val budget = viewModel.dao.findBudget(branchName, accountBookName)
        if (budget == null) {
            viewModel.dao.updateBudget(
                BudgetEntity(
                    id = UUID.randomUUID().toString(),
                    money = money,
                    branchName = branchName,
                    accountBookName = accountBookName,
                    remark = remark,
                )
            )
        } else {
            budget.money = money
            viewModel.dao.deleteBudget(budget)
        }
        viewModel.liveData.postValue("")
    }
}

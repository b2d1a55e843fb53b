/*
 * Settles a reimbursement by recording one closing bill in the default book, then setting the
 * reimbursement's status to 1 and saving it. The bill stores the size of amount, keeps its sign
 * only in income, and links back through reimburseId.
 */
package app.viewmodel

import app.widget.Prefs
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.entity.ReimburseEntity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.math.absoluteValue

class ReimburseFinishBillTask(
    private val viewModel: ReimburseViewModel,
    private val reimburseEntity: ReimburseEntity?,
    private val amount: Double,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // E.g. an amount of -30.5 gives money 30.5 with income false. An amount of 0 also counts
        // as not income.
        val bill = BillEntity(
            UUID.randomUUID().toString(),
            bookId = Prefs.readPref("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd"),
            reimburseId = reimburseEntity?.entityId,
            money = amount.absoluteValue,
            time = System.currentTimeMillis(),
            income = amount > 0,
            type = 2,
            remark = "${reimburseEntity?.name ?: ""}-报销结清"
        )
        // The bill is written before the status change, so a failure while updating the
        // reimbursement still leaves the bill saved.
        viewModel.dao.updateBill(bill)
        reimburseEntity?.status = 1
        viewModel.dao.updateReimburse(reimburseEntity!!)
    }

}

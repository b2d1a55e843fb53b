/*
 * Sums totalIncome and totalOutCome over bills with an empty id into the fragment's minValue and
 * maxValue. It then writes both, prefixed with a yen sign, into the income and outcome text views
 * on the main thread.
 */
package app.page.mainlambda

import android.widget.TextView

import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.page.main.StatisticsFragment

import cn.rentetra.moneybox.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import n0.b.k.n

/**
 * 绑定收支
 */
class MoneyInfoBinder(fragment: StatisticsFragment, bills: List<HomeBillEntity>, continuation: Continuation<Unit>?) : suspend CoroutineScope.() -> Unit {

    private val fragment = fragment
    private val bills = bills

    override suspend fun invoke(scope: CoroutineScope) = bindMoneyInfo()

    suspend fun bindMoneyInfo() {
        // Reset first because the sums are added onto these shared fields; without it each run
        // would add to the totals of the last.
        fragment.minValue = 0.0
        fragment.maxValue = 0.0
        bills.forEach { bill ->
            if (bill.id.isEmpty()) {
                fragment.minValue += bill.totalIncome
                fragment.maxValue += bill.totalOutCome
            }
        }
        withContext(Dispatchers.Main) {
            fragment.requireView().findViewById<TextView>(R.id.tvIncome).text =
                "¥ " + n.I1(fragment.minValue)
            fragment.requireView().findViewById<TextView>(R.id.tvOutcome).text =
                "¥ " + n.I1(fragment.maxValue)
        }
    }
}

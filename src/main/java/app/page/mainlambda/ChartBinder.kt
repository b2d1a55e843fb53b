/*
 * Builds the fragment's per-day and per-month chart maps from bills with an empty id, then draws
 * either the year or the month trend on the main thread. Both maps are cleared at the start of
 * each run. Any exception is printed and dropped, which can leave the maps partly filled.
 */
package app.page.mainlambda

import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.page.main.StatisticsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import java.util.Calendar
import java.util.Date

/**
 * 折线图处理
 */
class ChartBinder(fragment: StatisticsFragment, bills: List<HomeBillEntity>, continuation: Continuation<Unit>?) : suspend CoroutineScope.() -> Unit {

    private val fragment = fragment
    private val bills = bills

    override suspend fun invoke(scope: CoroutineScope) = bindChart()

    suspend fun bindChart() {
        fragment.yearBills.clear()
        fragment.monthBills.clear()

        try {
            bills.forEach { bill ->
                if (bill.id.isEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(bill.time)
                    val day = calendar[Calendar.DATE]
                    // Keyed by day of month only, so a later bill on the same day replaces the
                    // earlier one.
                    fragment.yearBills[day] = bill

                    // 月视图折线图填充
                    val month = calendar[Calendar.MONTH] + 1
                    // Calendar months start at 0, so a bill dated in March lands under key 3. The
                    // first bill of a month is stored as a copy(), and later bills add their
                    // totals to that entry.
                    if (fragment.monthBills.containsKey(month)) {
                        val entity = fragment.monthBills[month]
                        if (entity != null) {
                            entity.totalIncome += bill.totalIncome
                            entity.totalOutCome += bill.totalOutCome
                            fragment.monthBills[month] = entity
                        }
                    } else {
                        val entity = bill.copy()
                        entity.totalIncome = bill.totalIncome
                        entity.totalOutCome = bill.totalOutCome
                        fragment.monthBills[month] = entity
                    }
                }
            }

            withContext(Dispatchers.Main) {
                val json = fragment.dataTypeOf()
                // The chosen fill method receives true only when trendIncomeMode is 1.
                if (json == 101) {
                    fragment.fillYearTrend(fragment.trendIncomeMode == 1)
                } else {
                    fragment.fillMonthTrend(fragment.trendIncomeMode == 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

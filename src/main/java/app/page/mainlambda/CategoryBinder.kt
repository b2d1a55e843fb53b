/*
 * Totals bill amounts per category name into the fragment's categoryMap, then asks the fragment on
 * the main thread to redraw its category view. The map is shared fragment state, so it is rebuilt
 * from empty on each run.
 */
package app.page.mainlambda

import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.page.main.StatisticsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 分类统计处理
 */
class CategoryBinder(fragment: StatisticsFragment, bills: List<HomeBillEntity>, continuation: Continuation<Unit>?) : suspend CoroutineScope.() -> Unit {

    private val fragment = fragment
    private val bills = bills

    override suspend fun invoke(scope: CoroutineScope) = bindCategory()

    suspend fun bindCategory() {
        fragment.categoryMap.clear()
        bills.forEach { bill ->
            val name = bill.categoryName
            // Only bills with a non-empty id and a category name count. The first such bill per
            // name is stored itself, and later ones add their money to its totals: expenses of 10
            // then 5 under one name leave that first bill with totalOutCome 15.
            if (bill.id.isNotEmpty() && name != null) {
                if (fragment.categoryMap.containsKey(name)) {
                    val entityCat = fragment.categoryMap[name]
                    if (bill.income) {
                        if (entityCat != null) {
                            entityCat.totalIncome += bill.money
                        }
                    } else {
                        if (entityCat != null) {
                            entityCat.totalOutCome += bill.money
                        }
                    }
                } else {
                    if (bill.income) {
                        bill.totalIncome = bill.money
                    } else {
                        bill.totalOutCome = bill.money
                    }
                    fragment.categoryMap[name] = bill
                }
            }
        }
        withContext(Dispatchers.Main) {
            fragment.updateCategory()
        }
    }
}

package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

/**
 * One day of the home list: its date, the time of its first bill, the day's totals and bills.
 */
@Keep
data class HomeBillDo(
    val date: String,
    val time: Long,
    var totalIncome: Double,
    var totalOutCome: Double,
    val bills: MutableList<HomeBillEntity>
)

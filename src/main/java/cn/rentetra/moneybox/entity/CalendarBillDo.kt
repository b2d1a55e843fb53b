package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

/**
 * 日历查询账单
 */
@Keep
data class CalendarBillDo(
    val time: Long,
    val payStatus: String
)

package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

/**
 * 桌面小部件使用数据实体
 */
@Keep
data class WidgetDataEntity(
    val todayOutcome: Double,
    val monthIncome: Double,
    val monthOutcome: Double
)

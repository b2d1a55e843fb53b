package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

/**
 * 预算
 */
@Keep
data class BudgetEntity(
    val id: String,
    var money: Double,
    var categoryId: String? = null,
    var bookId: String? = null,
    var assetId: String? = null,
    var type: Int = 0
)

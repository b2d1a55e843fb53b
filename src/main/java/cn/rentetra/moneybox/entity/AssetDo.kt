package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

/**
 * 数据结构
 */
@Keep
data class AssetDo(
    val type:Int,
    var money:Double,
    var totalIncome:Double,
    var totalOutcome:Double,
    var assets:MutableList<HomeAssetEntity>
)

/*
 * A bill record as a data class: id, money, time, income flag and integer type are required, and
 * links to category, asset, book and other records are optional string ids.
 */
package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

@Keep
data class BillEntity(
    val id: String,
    var categoryId: String? = null,
    var assetId: String? = null,
    var bookId: String? = null,
    var reimburseId: String? = null,
    var referenceAssetId: String? = null,
    var importId: String? = null,
    var galvolorId: String? = null,
    var money: Double,
    var time: Long,
    var income: Boolean,
    var type: Int,
    var remark: String? = null,
    var tag: String? = null,
    var photos: List<String>? = null
)

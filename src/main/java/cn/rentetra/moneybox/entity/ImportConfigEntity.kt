/*
 * Holds one named import setup: text encoding and time pattern with defaults, the title and data
 * row numbers, and an optional column index per bill field.
 */
package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

@Keep
data class ImportConfigEntity(
    val id: String,
    var name: String,
    var encode: String = "UTF-8",
    var timeFormat: String = "yyyy-MM-dd HH:mm",
    var titleRow: Int,
    var dataRow: Int,
    var moneyColumn: Int? = null,
    var timeColumn: Int? = null,
    var incomeColumn: Int? = null,
    var remarkColumn: Int? = null,
    var categoryColumn: Int? = null,
    var assetColumn: Int? = null,
    var bookColumn: Int? = null,
    var reimburseColumn: Int? = null,
    var typeColumn: Int? = null,
    var photosColumn: Int? = null
)

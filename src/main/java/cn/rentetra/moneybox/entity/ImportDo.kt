/*
 * Groups an id, a name, a time and a bill count in one record.
 */
package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

@Keep
data class ImportDo(
    val id: String,
    var name: String, var time: Long, var billCount: Int
)

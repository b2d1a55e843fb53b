/*
 * Describes one selectable icon by path, display name and numeric type.
 */
package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

@Keep
data class IconEntity(val path: String, val name: String, val type: Int)

package cn.rentetra.moneybox.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A plain amount, as typed on the keyboard: no grouping, at most two decimals, no trailing zeros.
 */
fun Double.toPlainString(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/**
 * Reads an amount back from a text field, with or without thousands separators; null when it is
 * no number.
 */
fun String?.parseAmount(): Double? = this?.trim()?.replace(",", "")?.toDoubleOrNull()

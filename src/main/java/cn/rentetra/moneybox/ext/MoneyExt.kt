package cn.rentetra.moneybox.ext

import app.config.FeatureFlags
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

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

/**
 * An amount as shown: two decimals, with thousands separators while the "currency_format" switch
 * (金额数字千分位) is on; null shows as 0.00.
 */
fun Double?.toMoneyString(): String =
    String.format(Locale.US, if (FeatureFlags.getCurrencyFormat().value != false) "%,.2f" else "%.2f", this ?: 0.0)

/*
 * Each function hands its arguments straight to the DateExtKt method of the same name, so the
 * formatting, parsing and month-boundary logic lives there. These wrappers only add Kotlin
 * defaults.
 */
package app.widget

import java.util.Date
import java.util.Locale

// The Kotlin names of DateExtKt's date helpers, with their default pattern and locale.

fun formatMillis(millis: Long, format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String =
    DateExtKt.formatMillis(millis, format, locale, 0)

/**
 * The receiver form would compile to the same JVM signature as the top-level formatMillis(Long,
 * String, Locale), so it gets its own JVM name. It calls that function with this as the millis.
 */
@JvmName("formatMillisOf")
fun Long.formatMillis(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String =
    formatMillis(this, format, locale)

fun Date.dateFormat(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String =
    DateExtKt.dateFormat(this, format, locale)

fun currentDateString(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String =
    DateExtKt.currentDateString(format, locale, 0)

fun firstDayOfMonth(date: Date): Date = DateExtKt.firstDayOfMonth(date)

fun endOfMonth(date: Date): Date = DateExtKt.endOfMonth(date)

fun parseTimeMillis(text: String, format: String?): Long = DateExtKt.parseTimeMillis(text, format)

fun parseDateMillis(text: String, format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): Long =
    DateExtKt.`parseDateMillis$default`(text, format, locale, 0)

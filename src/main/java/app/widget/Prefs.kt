/*
 * Holds one private preferences file opened from the application instance and offers typed reads
 * and writes by key.
 */
package app.widget

import android.content.Context
import android.content.SharedPreferences

import cn.rentetra.moneybox.App

object Prefs {
    val prefs: SharedPreferences =
        App.ins.getSharedPreferences("YoMoneyBox", Context.MODE_PRIVATE)

    @JvmStatic
    operator fun <T> get(key: String, default: T): T {
        // The runtime type of default picks the getter, so Prefs["count", 0] reads an Int. A null
        // default or an unsupported type throws.
        return when (default) {
            is String -> prefs.getString(key, default)
            is Float -> prefs.getFloat(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Set<*> -> prefs.getStringSet(key, default as Set<String>)
            else -> throw Exception("Unsupported type in SharedPreferences")
        } as T
    }

    operator fun <T> set(key: String, value: T) {
        val editor = prefs.edit()
        // The runtime type of value picks the put method, and the edit is applied asynchronously.
        // A null value throws before anything is written.
        when (value) {
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw Exception("Unsupported type in SharedPreferences")
        }.apply()
    }

    /**
     * readPref, writePref, put and getString only forward to get and set.
     */
    @JvmStatic
    fun <T> readPref(key: String, default: T): T = get(key, default)

    @JvmStatic
    fun <T> writePref(key: String, value: T) = set(key, value)

    fun getString(key: String, default: String): String = get(key, default)

    @JvmStatic
    fun <T> put(key: String, value: T) = set(key, value)

}

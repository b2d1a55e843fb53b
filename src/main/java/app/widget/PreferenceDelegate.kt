/*
 * Property delegate that stores a value in the shared preferences from Prefs, under the given key
 * or, when that is null, under the property's own name. The getter and setter both pick the
 * preferences method from the simple name of the declared type. Only String, Int, Long, Float,
 * Boolean and Set are handled, and any other type throws.
 */
package app.widget

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PreferenceDelegate<T : Any>(private val type: KClass<T>, private val defaultValue: T, private val key: String?) : q0.r.a<Any?, T> {

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        // Each put call returns the editor, whose apply() then writes the change without blocking.
        with(Prefs.prefs.edit()) {
            when (type.simpleName) {
                "String" -> putString(name, value as String)
                "Int" -> putInt(name, value as Int)
                "Long" -> putLong(name, value as Long)
                "Float" -> putFloat(name, value as Float)
                "Boolean" -> putBoolean(name, value as Boolean)
                "Set" -> putStringSet(name, value as Set<String>)
                else -> throw Exception("Unsupported type in SharedPreferences")
            }
        }.apply()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val name = key ?: property.name

        val res: Any? = with(Prefs.prefs) {
            when (type.simpleName) {
                "String" -> getString(name, defaultValue as String)
                "Int" -> getInt(name, defaultValue as Int)
                "Long" -> getLong(name, defaultValue as Long)
                "Float" -> getFloat(name, defaultValue as Float)
                "Boolean" -> getBoolean(name, defaultValue as Boolean)
                "Set" -> getStringSet(name, defaultValue as Set<String>)
                else -> throw Exception("Unsupported type in SharedPreferences")
            }
        }
        // The stored value, or defaultValue when the key is absent, is cast back to T without a
        // check.
        return res as T
    }
}

fun <T : Any> preference(type: KClass<T>, defaultValue: T, key: String?): PreferenceDelegate<T> =
    PreferenceDelegate(type, defaultValue, key)

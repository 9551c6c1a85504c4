/*
 * Implements a read-write property delegate that keeps the value in SharedPreferences under the
 * given key, or under the property's name when key is null, through caller-supplied getter and
 * setter lambdas.
 */
package cn.seldenor.modulecommon.tools.cache

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性代理
 */
class CachedPropertyDelegate<T>(val preferences: SharedPreferences,
                                val getter: SharedPreferences.(key: String, default: T) -> T?,
                                private val key: String? = null,
                                private val defaultValue: T,
                                val setter: SharedPreferences.Editor.(key: String, value: T) -> SharedPreferences.Editor
                               ) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Returns defaultValue when nothing is stored; the non-null assertion makes the read throw
        // if the getter yields null.
        return preferences.getter(key
                ?: property.name, defaultValue)!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        preferences.edit().setter(key ?: property.name, value).apply()
    }
}

/*
 * Turns one lazily opened private SharedPreferences file into property delegates, so a property
 * declared with intPreference(), for example, reads and writes that file under its own name or a
 * given key. Each typed helper passes customPreference the matching getter and Editor putter,
 * which it wraps in a CachedPropertyDelegate.
 */
package cn.seldenor.modulecommon.tools.cache

import android.content.Context
import android.content.SharedPreferences
import cn.seldenor.baselibrary.base.BaseApplication
import kotlin.properties.ReadWriteProperty

/**
 * Opened on first access through BaseApplication.INSTANCE, so the application instance must exist
 * before any delegate is first read or written.
 */
private val mSharedPrefs by lazy { BaseApplication.INSTANCE.applicationContext.getSharedPreferences("zhaoyuncx_client", Context.MODE_PRIVATE) }

fun <T> SharedPreferences.customPreference(
    key: String? = null,
    defaultValue: T,
    getter: SharedPreferences.(key: String, default: T) -> T?,
    setter: SharedPreferences.Editor.(key: String, value: T) -> SharedPreferences.Editor
): ReadWriteProperty<Any, T> = CachedPropertyDelegate(
    preferences = this,
    getter = getter,
    key = key,
    defaultValue = defaultValue,
    setter = setter
)


/**
 * Maps a null result from getString back to defValue, giving the non-null String that the string
 * delegate needs.
 */
fun SharedPreferences.getStringFromCache(key: String? = null, defValue: String = ""): String {
    return getString(key, defValue) ?: defValue
}

fun getSharedPrefs() = mSharedPrefs


inline fun booleanPreference(key: String? = null, defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    getSharedPrefs().customPreference(key, defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

inline fun floatPreference(key: String? = null, defaultValue: Float = 0F): ReadWriteProperty<Any, Float> =
    getSharedPrefs().customPreference(key, defaultValue, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat)

inline fun intPreference(key: String? = null, defaultValue: Int = 0): ReadWriteProperty<Any, Int> =
    getSharedPrefs().customPreference(key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

inline fun longPreference(key: String? = null, defaultValue: Long = 0): ReadWriteProperty<Any, Long> =
    getSharedPrefs().customPreference(key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

/**
 * Uses getStringFromCache rather than getString, so the getter never returns null and the
 * delegate's non-null assertion holds.
 */
inline fun stringPreference(key: String? = null, defValue: String = ""): ReadWriteProperty<Any, String> =
    getSharedPrefs().customPreference(key, defValue, SharedPreferences::getStringFromCache, SharedPreferences.Editor::putString)

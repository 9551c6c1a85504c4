/*
 * Kotlin shortcuts for Gson parsing that take the target type from a reified parameter or a
 * KClass.
 */
package ktx.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass

inline fun <reified T> Gson.fromJson(json: String): T{
    return fromJson(json, T::class.java)
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, including its type arguments.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

inline fun <reified T> String.parseJsonStringToList(): List<T> {
    val gson = Gson()
    // The JSON must be an array, and ElementListType tells Gson to build a list whose elements are
    // T.
    return gson.fromJson(this, ElementListType( T::class.java)) as List<T>
}
fun <T> String.parseJsonStringToList(clazz: KClass<*>): List<T> {
    val gson = Gson()
    return gson.fromJson(this, ElementListType( clazz.java)) as List<T>
}

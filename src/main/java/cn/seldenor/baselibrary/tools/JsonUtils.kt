/*
 * Top-level JSON helpers sharing one lazily created Gson: getJsonValue reads one string field with
 * org.json, and fromJson maps text onto a class, logging any exception and returning null.
 */
package cn.seldenor.baselibrary.tools

import android.text.TextUtils
import app.log.logThrowable
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * Json工具类
 */

private val gsonLazy = lazy { Gson() }

/**
 * 根据json字符串获取具体key的value值
 * @param json json字符串
 * @param key 要获取值得key
 */
fun getJsonValue(json: String, key: String): String?
{
    if (TextUtils.isEmpty(json))
    {
        return null
    }
    // A plain substring check: an absent key gives "" without parsing; invalid JSON or a key found
    // only elsewhere in the text makes parsing or getString throw, giving null.
    if (!json.contains(other = key))
    {
        return ""
    }

    var value: String? = null
    var jsonObject: JSONObject
    try
    {
        jsonObject = JSONObject(json)
        value = jsonObject.getString(key)

    } catch (e: JSONException)
    {
        e.printStackTrace()
    }
    return value
}

/**
 * 高级的fromJson, 支持单json字符串，将json字符串转换为单个对象的方法
 *
 * @param json  json字符串
 * @param cls 返回类型
 */
@Synchronized
fun <T> fromJson(json: String, cls: Class<T>): T?
{
    var t: T? = null
    try
    {
        t = gson.fromJson(json, cls)
    } catch (e: Exception)
    {
        logThrowable(throwable = e)
    }

    return t
}

val gson: Gson get() = gsonLazy.value

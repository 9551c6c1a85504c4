/*
 * Describes a List type whose single type argument is the given element class, so Gson can
 * deserialize JSON arrays into lists of that class.
 */
package ktx.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Json 转 List 需要先 ElementListType 包装一层
 */
class ElementListType(private val elementClass : Class<*>) : ParameterizedType{
    override fun getActualTypeArguments(): Array<out Type> {
        return  arrayOf(elementClass)
    }
    override fun getRawType(): Type  = MutableList::class.java
    override fun getOwnerType(): Type? = null
}

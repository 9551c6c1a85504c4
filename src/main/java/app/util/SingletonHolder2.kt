/*
 * Lazily builds one shared instance from the first get call's two arguments, using double-checked
 * locking. Later arguments are ignored until clear resets the instance.
 */
package app.util

/**
 * @description: 构造函数有两个参数
 */

open class SingletonHolder2<out T, in A, in B>(val creator: (A, B) -> T) {
    @Volatile
    private var instance: T? = null

    fun clear() {
        instance = null
    }

    fun get(arg1: A, arg2: B): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg1, arg2).also { instance = it }
        }
}

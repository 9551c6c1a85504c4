package app.util

/**
 * @param <T> 单例的类
 * @param A 需要单例的类的构造函数的参数类型
 */
open class SingletonHolder<out T, in A>(val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    /**
     * Only the first call's argument is used. Later arguments are ignored, and there is no way to
     * reset.
     */
    fun get(arg1: A): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg1).also { instance = it }
        }
}

package app.privotec.constants

/**
 *
 * describe：共享经济相关常量
 */
object PrivotecConstants {
    /**
     * flag 参数 key
     */
    const val flagKey = "flag"

    /**
     * 共享汽车前缀
     */
    const val privotecPrefix = "privotec/"
}

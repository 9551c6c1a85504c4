package cn.seldenor.modulecommorder.model.bean

/**
 * Every field has a default, so the bean can be built empty.
 */
data class ScanDriverBean(
    val did: Int = 0, //司机id
    val tid: Int = 0, //二维码id
    val type: Int = 0, //类型
    val url: String = "" //url
)

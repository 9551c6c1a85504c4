/*
 * Holds one message record; every text field except img is nullable, with an empty-string default.
 */
package cn.seldenor.modulecommon.model.bean

/**
 * Every property has a default, so the class can also be built with no arguments.
 */
data class MessageListBean(
        val id: String? = "",  //id
        val name: String? = "",
        val content: String? = "",
        val createdAt: String? = "",
        val display: Int = 0,
        val displayPlatform: Int = 0,
        val img: String = "",//缩略图
        val isRedirect: Int = 0,
        val state: Int = 0, //0.未读 1.已读
        val url: String? = "",//详细信息的链接地址
        val userId: String? = "",
        val userName: String? = "",
        val weight: Int = 1 //权重 默认为1 数值越大 用户卡片滑动时显示消息的天数越多
)

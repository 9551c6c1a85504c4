package cn.seldenor.privitro.model.bean

/**
 *
 * -  用户打车
 */
data class PublishOrderBean(
        val orderId: String? = "")

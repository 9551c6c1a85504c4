/*
 * Holds the order id as a nullable string that defaults to empty rather than null.
 */
package cn.seldenor.zalreto.model.bean

data class PublishOrderBean(
        val orderId: String? = ""
)

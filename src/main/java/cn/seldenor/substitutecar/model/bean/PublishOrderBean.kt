/*
 * Holds one order id, nullable but defaulting to an empty string.
 */
package cn.seldenor.substitutecar.model.bean

data class PublishOrderBean(
        val orderId: String? = ""
)

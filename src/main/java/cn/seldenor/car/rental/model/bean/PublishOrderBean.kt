/*
 * Carries the order id from a publish response; nullable, defaulting to an empty string.
 */
package cn.seldenor.car.rental.model.bean

data class PublishOrderBean(
    val orderId: String? = ""
)

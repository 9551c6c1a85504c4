/*
 * Holds one order record with car details, prices, coupon, payment status, times and owner and
 * tenant ids. Only state is declared var, so it can change after construction while every other
 * field stays fixed; confirmTime and returnCarTime are typed Any, so their runtime type must be
 * checked before use.
 */
package cn.seldenor.modulecommorder.model.bean

/**
 * The generated equals, hashCode and copy cover every listed property, including state, so
 * changing state changes equality and hash results.
 */
data class OwnerOrdersList(
        val brandName: String,
        val carColour: String,
        val carId: Int,
        val carModel: String,
        val carPrice: Double,
        val carType: Int,
        val cityCode: String,
        val confirmTime: Any,
        val couponAmount: Double,
        val couponId: Int,
        val createdAt: String,
        val deposit: Double,
        val deptId: Int,
        val deviceId: String,
        val diffDay: Int,
        val diffHour: Int,
        val endTime: String,
        val id: Int,
        val identityName: String,
        val insurancePrice: Double,
        val isReply: Int,
        val orderSn: String,
        val ownerId: Int,
        val payCode: Int,
        val payPrice: Double,
        val payStatus: Int,
        val plateNumber: String,
        val reason: String,
        val returnCarAddress: String,
        val returnCarTime: Any,
        val seatsNumber: Int,
        val startTime: String,
        var state: Int,
        val tenantId: Int,
        val totalPrice: Double,
        val tpOrderSn: String,
        val uid: Int,
        val updatedAt: String
)

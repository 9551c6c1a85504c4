/*
 * Holds one car rental order; as a data class it gets equals, hashCode, copy and toString from its
 * constructor properties.
 */
package cn.seldenor.modulecommorder.model.bean

/**
 * Only orderStatus is a var, so it can change on an existing instance; only userName may be null.
 */
data class CarRentalOrderBean(
        val anywhereService: Int,
        val applyDepositState: Int,
        val applyIllegalState: Int,
        val boxNum: String,
        val brandName: String,
        val carId: String,
        val cc: String,
        val createdAt: String,
        val depositFreeService: Int,
        val driverService: Int,
        val endTime: Long,
        val gradeName: String,
        val homeToHomeService: Int,
        val licenseNo: String,
        val modelName: String,
        val orderId: String,
        val orderSn: String,
        var orderStatus: Int,
        val ownerId: String,
        val payStatus: Int,
        val stall: String,
        val startTime: Long,
        val takeCarWay: Int,
        val totalTime: String,
        val userName: String?
)

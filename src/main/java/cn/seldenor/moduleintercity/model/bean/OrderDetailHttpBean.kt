/*
 * Holds the parsed order-detail response: the result fields inherited from BaseHttpResultBean, a
 * nullable DataBean payload with the trip's stations and coordinates, times, prices and seats, and
 * a nested DriverBean for the driver and car. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, and absent fields keep those defaults.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * @Description    订单详情
 */
data class OrderDetailHttpBean(val data: DataBean? = null) : BaseHttpResultBean() {

    /**
     * Only the ids and the driver info can be null. Statuses and numbers default to 0 and place
     * names to empty strings, so a missing value reads the same as 0 or blank.
     */
    data class DataBean(
            val orderId: String? = null,
            val orderStatus: Int = 0,
            val strokeStatus : Int = 0,
            val ckScore: Float = 0f,
            val couponPrice: Double = 0.0,
            val payLeftTime: Int = 0,
            val origin: String = "",
            val originLat: Double = 0.0,
            val originLon: Double = 0.0,
            val destination: String = "",
            val destinationLat: Double = 0.0,
            val destinationLon: Double = 0.0,
            val driverAndCarInfoVO: DriverBean? = null,
            val offTime: Long = 0L,
            val outTime: Long = 0L,
            val pickUpTime: Long = 0L,
            val seatNum: Int = 0,
            val shiftId: String? = null,
            val shouldPrice: Double = 0.0,
            val startTime: Long = 0L,
            val strokeId: String? = null,
            val orderType: Int = 0,
            val startPickTime: Long = 0L
    )

    /**
     * @Description    司机属性
     */
    data class DriverBean(
            val avatar: String? = null,
            val brandAndColor: String? = null,
            val licensePlate: String? = null,
            val mobile: String? = null,
            val nickName: String? = null,
            val score: Float = 0f
    )
}

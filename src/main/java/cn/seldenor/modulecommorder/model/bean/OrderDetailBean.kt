package cn.seldenor.modulecommorder.model.bean

/**
 * 订单详情 data
 */
data class OrderDetailBean(
        val orderStatus: Int? = 0,
        val isAppointment: Int = 0,
        val startTime: Long = 0,
        val origin: OrderAddressBean? = null,
        val destination: OrderAddressBean? = null,
        val licencePlate: String? =null,
        val vehicleColor: String? = null,
        val vehicleBrand: String? = null,
        val vehicleModel: String? = null,
        val mobile: String? = null,
        val driverMobile: String? = null,
        val orderNum: String? = "",
        val avatar: String? = "", // 头像
        val point: Double = 0.0,
        val name: String? = "",
        val price: Double = 0.0,
        val strokeStatus: Int = 0,
        var rank: Int = 5 //订单的等级
)

package cn.seldenor.modulecommon.model.bean

/**
 * strokeStatus and appointmentStrokeStatus share one code set with no 5; code 9 appears only in
 * strokeStatus's list. violationPrice is nullable despite its zero default.
 */
data class OrderInProgressBean(
        val orderId: String? = "", //订单主键id
        val startTime: Long = 0,
        val isFriendshake: Int = 0,
        val strokeStatus: Int = 0, //0：待接单 1：待上车 2：订单进行中 3：待付款 4：待评价，6：已完成 7：已取消 8: 等待搬运工接单 9: 代驾待上车
        val exist: Int = 0,
        val originAddress: String? = "",
        val destinationAddress: String? = "",
        val serviceType: Int = 0,
        val isAppointment: Int = 0,            //0:不是预约订单 1：是预约订单
        val appointmentOrderId: String? = "", //预约单id
        val appointmentServiceType: Int = 0,  //预约单serviceType
        val appointmentStrokeStatus: Int = 0, //预约单状态 0：待接单 1：待上车 2：订单进行中 3：待付款 4：待评价，6：已完成 7：已取消 8: 等待搬运工接单
        val origin: String? = "",
        val destination: String? = "",
        val date: String? = "",
        val violationPrice: Float? = 0f
) {


}

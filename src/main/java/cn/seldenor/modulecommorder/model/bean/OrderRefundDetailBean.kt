/*
 * Carries an order's refund details as the non-null data payload of an HTTP result, extending the
 * shared base result type.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderRefundDetailBean(
        val data: DataBean
) : BaseHttpResultBean() {
    /**
     * Unset fields default to service type 2, order status 3, refund state 0, empty time strings
     * and null addresses.
     */
    data class DataBean(
            //服务类型
            val serviceType: Int = 2,
            //退款状态
            val refundState: Int = 0,
            //目的位置
            val destinationAddress: String? = null,
            //起始位置
            val originAddress: String? = null,
            //订单状态
            val orderStatus: Int = 3,
            //结束时间
            val endTime: String? = "",
            //开始时间
            val startTime: String? = ""
    )
}

package cn.seldenor.modulecommorder.model.bean

/**
 *
 * 订单价格详情
 * */
data class OrderPriceDetailBean(
        /*交易金额*/
        val transactionPrice: Double = 0.0,
        /*支付金额*/
        val payPrice: Double = 0.0,
        /*订单开始时间*/
        val startTime: Long = 0,
        /*订单结束时间*/
        val endTime: Long = 0,
        /*总公里数*/
        val distance: Long = 0,
        /*计费时长*/
        val duration: Long = 0,
        /*优惠券抵扣金额*/
        val couponPrice: Double = 0.0,
        /*储值卡抵扣金额*/
        val deductionFee: Double = 0.0,
        /*退款金额*/
        val refundFee: Double = 0.0,
        //支付方式
        val payCode: Int = 0,
        //费用明细
        val priceDetails: MutableList<CostDetailsBean>? = null,
        //退款状态
        val refundState: Int = 0,
        //司机收入
        val driverPayPrice: Double = 0.0,
        //优惠券ID
        val couponId: String? = ""
) {
    //费用明细
    data class CostDetailsBean(
            //明细说明
            val remark: String? = "",
            //明细单位
            val mete: String? = "",
            //金额
            val price: String? = ""
    )
}

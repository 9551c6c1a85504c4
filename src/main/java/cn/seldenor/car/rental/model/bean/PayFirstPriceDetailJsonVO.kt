package cn.seldenor.car.rental.model.bean

/**
 * 下单前的首付金额明细；金额按文字传递，空文字表示尚未计算.
 */
data class PayFirstPriceDetailJsonVO(
    val baseServerFee: String = "",    //基础服务费
    val depositFee: String = "",       //车辆押金
    val illegalFee: String = "",       //违章押金
    val mileageLimit: String = "",     //每日里程限制，-1.0 为不限
    val payFirstPriceFee: String = "", //首付总金额
    val rentCarFee: String = "",       //租车费
    val totalDayCount: String = ""     //租期天数
)

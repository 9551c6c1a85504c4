package cn.seldenor.car.rental.model.bean

/**
 * Every amount is a String, so callers must parse it before doing arithmetic.
 */
data class PriceBean(
        var depositFee: String,//押金
        var illegalFee: String,//违章押金
        var baseServerFee: String,//租车定金(基础服务费)
        var rentCarFee: String,//租车费用
        var mileageLimit: String,//免费里程
        var totalDayCount: String,//总天数
        var payFirstPriceFee: String//订单金额，包含违章押金在内的金额
)

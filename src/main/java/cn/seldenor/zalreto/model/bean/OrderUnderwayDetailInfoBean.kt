/*
 * Mutable string holder for an underway order; every field defaults to empty, so callers may set
 * any subset.
 */
package cn.seldenor.zalreto.model.bean

data class OrderUnderwayDetailInfoBean(
        var licensePlateNum: String = "",//车牌号
        var carTypeAndColor: String = "",//车辆车型
        var driverName: String = "",//司机姓名
        var serviceSourceAndOrderNumber: String = "",//服务来源与订单号
        var evaluateStatus: String = "",//评价状态
        var carTypeName : String = ""//车型
)

/*
 * Mutable holder for an underway order's display text, keeping service source and order number
 * both separately and pre-joined; every field defaults to an empty string.
 */
package cn.seldenor.substitutecar.model.bean

data class OrderUnderwayDetailInfoBean(
    var licensePlateNum: String = "",
    var carTypeAndColor: String = "",
    var driverName: String = "",
    var serviceSource: String = "",//服务来源
    var orderNumber: String = "",//单号
    var serviceSourceAndOrderNumber: String = "",//服务来源和单号合体拼接
    var evaluateStatus: String = ""
)

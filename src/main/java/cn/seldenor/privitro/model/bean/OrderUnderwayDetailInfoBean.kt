/*
 * Data class of mutable string fields describing an underway order; every field defaults to empty,
 * so it can be built without arguments.
 */
package cn.seldenor.privitro.model.bean

data class OrderUnderwayDetailInfoBean(
    var licensePlateNum: String = "",
    var carTypeAndColor: String = "",
    var driverName: String = "",
    var serviceSourceAndOrderNumber: String = "",
    var evaluateStatus: String = "",
    var carTypeName: String = ""
)

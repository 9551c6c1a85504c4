/*
 * Holds mutable strings that each default to empty, matching four of OrderUnderwayDetailInfoBean's
 * fields.
 */
package cn.seldenor.zalreto.model.bean

data class ScanConfirmOrderTextBean(
        var licensePlateNum: String = "",
        var carTypeAndColor: String = "",
        var driverName: String = "",
        var serviceSourceAndOrderNumber: String = ""
)

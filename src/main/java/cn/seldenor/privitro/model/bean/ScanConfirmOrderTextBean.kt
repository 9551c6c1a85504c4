/*
 * Mutable strings for a scan-confirmed order's text, each defaulting to empty.
 */
package cn.seldenor.privitro.model.bean

data class ScanConfirmOrderTextBean(
    var licensePlateNum: String = "",
    var carTypeAndColor: String = "",
    var driverName: String = "",
    var serviceSourceAndOrderNumber: String = ""
)

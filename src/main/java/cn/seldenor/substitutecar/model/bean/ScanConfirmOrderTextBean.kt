/*
 * Mutable pair of driver name and combined source-and-number text, both defaulting empty.
 */
package cn.seldenor.substitutecar.model.bean

data class ScanConfirmOrderTextBean(
    var driverName: String = "",
    var serviceSourceAndOrderNumber: String = ""
)

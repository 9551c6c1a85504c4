/*
 * Holds shared order constants: numeric codes, a path prefix, request codes, validation error-type
 * keys and status values. The error-type strings are what localCheckPublishOrderData writes into
 * InputCheckResultBean.errType.
 */
package app.order.constants

/**
 * 订单相关常量
 */
object OrderConstants {

    const val CODE_90 = 90
    const val CODE_100 = 100
    const val CODE_110 = 110
    const val CODE_130 = 130
    const val CODE_133 = 133

    const val SPECIAL_PATH_PREFIX = "special/"

    /**
     * Each request code is written in hex, and its name carries the same value in decimal; for
     * example, 0x5027 is 20519.
     */
    const val REQUEST_CODE_20519 = 0x5027
    const val REQUEST_CODE_20485 = 0x5005
    const val REQUEST_CODE_20502 = 0x5016
    const val REQUEST_CODE_20503 = 0x5017
    const val REQUEST_CODE_20504 = 0x5018
    const val REQUEST_CODE_20505 = 0x5019

    //发布订单输入检测的异常标识
    const val ERROR_TYPE_ADDRESS = "address"
    const val ERROR_TYPE_RECKON_PRICE = "reckonPrice"
    const val ERROR_TYPE_APPOINTMENT_TIME = "appointmentTime"
    const val ERROR_TYPE_CHANGE_PASSENGER = "changePassenger"
    const val ERROR_TYPE_SCAN_DRIVER = "scanDriver"

    const val STATUS_10 = 10
    const val STATUS_0 = 0
    const val STATUS_1 = 1
    const val STATUS_2 = 2
    const val STATUS_3 = 3
    const val STATUS_4 = 4
    const val STATUS_5 = 5
    const val STATUS_6 = 6
    const val STATUS_7 = 7
    const val STATUS_8 = 8
    const val STATUS_9 = 9
}

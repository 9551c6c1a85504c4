/*
 * Shared constants for the special car module: a base path, request codes, keys for passed values,
 * a retry limit, numbered states and internal numeric codes.
 */
package app.privitro.constants

/**
 * 专车常量定义

 */
object PriviTroConstants {

    // 页面路径
    const val BASE_PATH = "special/"

    // 请求码
    const val REQUEST_CODE_ADDRESS = 1044
    /**
     * Request codes run consecutively from 1044 to 1049 and must stay distinct so each returned
     * result can be told apart.
     */
    const val REQUEST_CODE_PRICE = 1045
    const val REQUEST_CODE_TIME = 1046
    const val REQUEST_CODE_PASSENGER = 1047
    const val REQUEST_CODE_SCAN = 1048
    const val REQUEST_CODE_RESULT = 1049

    // 传递Key
    const val KEY_ADDRESS = "address"
    /**
     * These key strings must match on both the writing side and the reading side.
     */
    const val KEY_RECKON_PRICE = "reckonPrice"
    const val KEY_APPOINTMENT_TIME = "appointmentTime"
    const val KEY_CHANGE_PASSENGER = "changePassenger"
    const val KEY_SCAN_DRIVER = "scanDriver"

    /**
     * Internal, so visible only inside this module.
     */
    internal const val MAX_RETRY = 10

    /**
     * State values run 0 to 9 in order.
     */
    const val STATE_IDLE = 0
    const val STATE_ONE = 1
    const val STATE_TWO = 2
    const val STATE_THREE = 3
    const val STATE_FOUR = 4
    const val STATE_FIVE = 5
    const val STATE_SIX = 6
    const val STATE_SEVEN = 7
    const val STATE_EIGHT = 8
    const val STATE_NINE = 9

    internal const val CODE_NINETY = 90
    internal const val CODE_HUNDRED = 100
    internal const val CODE_ONE_TEN = 110
    internal const val CODE_ONE_THIRTY = 130
    internal const val CODE_ONE_THIRTY_THREE = 133
}

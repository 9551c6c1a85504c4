/*
 * Holds intent extra keys, route prefix and segment names, request codes and view-type numbers for
 * the rentcar module, all as compile-time constants.
 */
package app.rentcar.intent

/**
 * 租车模块使用的常量，包括传参键名。
 */
object IntentKeys {
    const val ROUTE_PREFIX = "rentcar/"

    const val SEGMENT_START = "START"

    const val SEGMENT_MIDDLE = "MIDDLE"

    const val SEGMENT_END = "END"

    /** 品牌名称数据键名。 */
    const val EXTRA_BRAND_NAME_DATA = "intent_brand_name_data"

    /** 品牌名称数量键名。 */
    const val EXTRA_BRAND_NAME_NUM = "intent_brand_name_num"

    /**
     * The seven request codes are consecutive distinct values from 145 to 151, so each one can
     * tell its own result apart.
     */
    const val REQUEST_CODE_145 = 145
    const val REQUEST_CODE_146 = 146
    const val REQUEST_CODE_147 = 147
    const val REQUEST_CODE_148 = 148
    const val REQUEST_CODE_149 = 149
    const val REQUEST_CODE_150 = 150
    const val REQUEST_CODE_151 = 151

    const val VIEW_TYPE_0 = 0

    const val VIEW_TYPE_1 = 1

    const val VIEW_TYPE_2 = 2

    const val VIEW_TYPE_3 = 3

    const val VIEW_TYPE_4 = 4

    const val VIEW_TYPE_5 = 5

    const val VIEW_TYPE_6 = 6

    const val VIEW_TYPE_8 = 8
}

/*
 * Models a response whose optional data groups five commonDriver label lists, reason,
 * cancellation, report and refund lists, and one rule string.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class LabelConfigureHttpBean(
        //标签配置
        val data: DataBean?
) : BaseHttpResultBean() {

    /**
     * All fields are nullable: lists default to null and violateRule to an empty string, so
     * callers check for both before use.
     */
    data class DataBean(
            val commonDriverFive: List<String>? = null,
            val commonDriverFour: List<String>? = null,
            val commonDriverThree: List<String>? = null,
            val commonDriverTwo: List<String>? = null,
            val commonDriverOne: List<String>? = null,
            val violateRule: String? = "",

            val dispatchReason: List<String>? = null,
            val cancelDriver: List<String>? = null,
            val cancelPassenger: List<String>? = null,
            val passengerReport: List<String>? = null,
            val refundPassenger: List<String>? = null
    )

}

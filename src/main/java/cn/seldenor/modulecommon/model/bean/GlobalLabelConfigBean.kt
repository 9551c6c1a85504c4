/*
 * Holds a response whose optional data carries one rule string plus lists of dispatch,
 * cancellation and report texts.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class GlobalLabelConfigBean(
        val data: DataBean?
) : BaseHttpResultBean() {

    /**
     * Every field is nullable: violateRule defaults to an empty string and each list to null.
     */
    data class DataBean(
            val violateRule: String? = "",
            val dispatchReason: List<String>? = null,
            val cancelDriver: List<String>? = null,
            val cancelPassenger: List<String>? = null,
            val passengerReport: List<String>? = null,
            val driverReport: List<String>? = null
    )

}

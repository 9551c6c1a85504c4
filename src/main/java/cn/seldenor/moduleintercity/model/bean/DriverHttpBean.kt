/*
 * Result wrapper for driver details, where data defaults to null, so callers must check it before
 * reading fields.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class DriverHttpBean(val data: DataBean? = null) : BaseHttpResultBean() {
    /**
     * Each field is nullable yet defaults to an empty string or 0.0.
     */
    data class DataBean(
        val brandAndColor: String? = "",
        val licencePlate: String? = "",
        val mobile: String? = "",
        val nickName: String? = "",
        val score: Double? = 0.0,
        val avatar: String? = "",
        val driverMobile: String? = ""
    )
}

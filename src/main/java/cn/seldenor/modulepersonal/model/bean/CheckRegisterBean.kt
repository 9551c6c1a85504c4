/*
 * Extends BaseHttpResultBean with a nullable payload of two nullable Int flags, each defaulting to
 * 0.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CheckRegisterBean(
    val data: DataBean?
) : BaseHttpResultBean() {
    data class DataBean(
        var isSet: Int? = 0,
       var isFirth: Int? = 0
    )
}

/*
 * Models an HTTP result whose optional data holds an id, a Long start time and an Int flag.
 */
package cn.seldenor.zalreto.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ShakeOrderPublishBean(
        val data: DataBean?
) : BaseHttpResultBean() {

    data class DataBean(
            val id: String? = "",
            val startTime: Long = 0,
            val isFriendshake : Int = 0
    )
}

/*
 * Wraps the publish response; its nullable data holds an id, a Long startTime and an Int
 * isFriendshake.
 */
package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * @describe 摇一摇发单实体类
 */
data class ShakeOrderPublishBean(val data: DataBean?) : BaseHttpResultBean() {
    data class DataBean(
            val id: String? = "",
            val startTime: Long = 0L,
            val isFriendshake: Int = 0
    )
}

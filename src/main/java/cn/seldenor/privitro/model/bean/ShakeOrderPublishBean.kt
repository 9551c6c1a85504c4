/*
 * Response model for a published shake order, holding an optional DataBean with its id and start
 * time.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ShakeOrderPublishBean(
    val data: DataBean?
) : BaseHttpResultBean() {

    data class DataBean(
        val id: String? = "",  //摇单的id
        val startTime: Long = 0L,


        val isFriendshake:Int = 0
    )
}

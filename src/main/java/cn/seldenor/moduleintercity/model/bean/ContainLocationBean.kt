/*
 * Result wrapper with non-null data whose three fields default to zero.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ContainLocationBean(val data: DataBean) : BaseHttpResultBean() {
    data class DataBean(
        val contains: Int = 0,
        val fenceId: Int = 0,
        val fencePrice: Number = 0
    )
}

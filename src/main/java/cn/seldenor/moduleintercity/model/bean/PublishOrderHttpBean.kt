/*
 * Response body for publishing an order, with the new orderId and a msg nested in data.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 发单接口
 */
data class PublishOrderHttpBean(
        val data: DataBean?
) : BaseHttpResultBean() {
    data class DataBean(
            val orderId: String? = "",
            val msg: String? = ""
    )
}

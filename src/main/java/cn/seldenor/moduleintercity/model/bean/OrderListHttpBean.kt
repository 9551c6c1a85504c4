/*
 * Holds the response for an order list request: the shared base result plus an optional list
 * wrapper whose items are per-order rows.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class OrderListHttpBean(val data: BaseJsonListBean<OrderListHttpBean.DataBean>? = null)
    : BaseHttpResultBean() {

    /**
     * Every field has a default, so a row can be built with no arguments; orderStatus alone is var
     * and can be changed after creation.
     */
    data class DataBean(val orderId: String? = null,
                        val outAddress: String? = null,
                        val offAddress: String? = null,
                        var orderStatus: Int = 0,
                        val outTime: String? = null,
                        val seatNum: Int = 0,
                        val serviceType: Int = 6,
                        val charterType: Int = 0)
}

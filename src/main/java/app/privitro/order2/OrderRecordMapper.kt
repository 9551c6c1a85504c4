/*
 * Returns the data field of the route-location response, so getOrderRecord emits the DataBean
 * directly instead of the wrapper.
 */
package app.privitro.order2

import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.modulecommorder.model.bean.OrderRouterLatBean
import io.reactivex.functions.Function

object OrderRecordMapper : Function<OrderRouterLatBean, DataBean> {
    override fun apply(it: OrderRouterLatBean): DataBean {
        return it.data
    }
}

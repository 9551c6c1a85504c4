package app.privitro.order2

import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.modulecommorder.model.bean.OrderRouterLatBean
import s1.b.u0.o

/**
 * Unwraps data and discards the rest of the wrapper.
 */
object OrderRecordMapper : o<OrderRouterLatBean, DataBean> {
    override fun apply(it: OrderRouterLatBean): DataBean {
        return it.data
    }
}

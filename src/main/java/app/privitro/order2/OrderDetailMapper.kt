package app.privitro.order2

import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.OrderDetailHttpBean
import s1.b.u0.o

/**
 * Returns data as is, which may be null.
 */
object OrderDetailMapper : o<OrderDetailHttpBean, OrderDetailBean?> {
    override fun apply(it: OrderDetailHttpBean): OrderDetailBean? {
        return it.data
    }
}

package app.privitro.order2

import cn.seldenor.privitro.model.bean.OrderCommentDetailBean
import cn.seldenor.privitro.model.bean.OrderCommentHttpBean
import s1.b.u0.o

/**
 * Unwraps data and drops the other fields of the wrapper.
 */
object OrderCommentMapper : o<OrderCommentHttpBean, OrderCommentDetailBean> {
    override fun apply(it: OrderCommentHttpBean): OrderCommentDetailBean {
        return it.data
    }
}

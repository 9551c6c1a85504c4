/*
 * Unwraps an OrderCommentHttpBean to its data field, the OrderCommentDetailBean that
 * getOrderComment emits after the global error transformer.
 */
package app.privitro.order2

import cn.seldenor.privitro.model.bean.OrderCommentDetailBean
import cn.seldenor.privitro.model.bean.OrderCommentHttpBean
import io.reactivex.functions.Function

object OrderCommentMapper : Function<OrderCommentHttpBean, OrderCommentDetailBean> {
    override fun apply(it: OrderCommentHttpBean): OrderCommentDetailBean {
        return it.data
    }
}

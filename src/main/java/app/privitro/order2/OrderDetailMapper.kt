/*
 * Unwraps the order detail response for getOrderDetail. A null data field becomes a thrown
 * RestAPIDataEmptyException, which makes the RxJava map step error the Maybe.
 */
package app.privitro.order2

import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.OrderDetailHttpBean
import io.reactivex.functions.Function

object OrderDetailMapper : Function<OrderDetailHttpBean, OrderDetailBean> {
    override fun apply(it: OrderDetailHttpBean): OrderDetailBean {
        return it.data ?: throw RestAPIDataEmptyException("data is empty")
    }
}

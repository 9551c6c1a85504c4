/*
 * Describes payment screen state as one immutable snapshot: a loading flag, Event-wrapped payment
 * info of three kinds, changed order detail data, and two cancel-success flags.
 */
package app.intercity.order.event

import app.loading.Event
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * The nested status class does not extend this sealed class; its defaults describe an idle state.
 */
sealed class PayEvents {
    /**
     * 支付状态
     */
    data class PayEventStatus(
        val isLoading: Boolean = false,
        val aliPayInfo: Event<PayInfoBean>? = null,
        val wxPayInfo: Event<WXPayInfoBean>? = null,
        val balaPayInfo: Event<PayInfoBean>? = null,
        val orderDetailInfoChangeEvent: Event<OrderDetailHttpBean.DataBean>? = null,
        val isCancelOrderSuccess: Boolean = false,
        val isOvertimeCancelOrderSuccess: Boolean = false
    )
}

package app.intercity.order.event

import app.loading.Event
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * Defaults are the idle state: nothing loading, no pay info pending, and both cancel flags false.
 */
internal sealed class PayEvents {
    /**
     * 支付状态
     */
    data class SingleEventStatus(
        val isLoading: Boolean = false,
        val aliPayInfoChangeEvent: Event<PayInfoBean>? = null,
        val wxPayInfoChangeEvent: Event<WXPayInfoBean>? = null,
        val balaPayInfoChangeEvent: Event<PayInfoBean>? = null,
        val orderDetailInfoChangeEvent: Event<OrderDetailHttpBean.DataBean>? = null,
        val isCancelOrderSuccessEvent: Boolean = false,
        val isOvertimeCancelOrderSuccessEvent: Boolean = false
    )
}

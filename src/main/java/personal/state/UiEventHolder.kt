package personal.state

import app.loading.Event
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulepersonal.model.bean.RechargeItemBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * UI events of the recharge page.
 */
class UiEventHolder {

    /**
     * Loading, the last error, the payment methods, the recharge packages, and the WeChat or
     * Alipay order to pay; each event is handled once.
     */
    data class SingleUIEvent(
        val isLoading: Boolean = false,
        val throwableState: Event<Throwable>? = null,
        val paymentListState: Event<List<PaymentSelectBean>>? = null,
        val rechargeListState: Event<List<RechargeItemBean>>? = null,
        val wxPayStatus: Event<WXPayInfoBean.WXPayInfoChargeBean>? = null,
        val aliPayStatus: Event<String>? = null
    )
}

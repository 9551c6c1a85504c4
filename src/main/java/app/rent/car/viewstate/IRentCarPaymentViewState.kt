/*
 * Describes the payment screen state for a rental order: a loading flag, a success code, the order
 * details and a separate payment-info result for each payment channel.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * Every field defaults to false or null, so a new state can come from copy() setting only the
 * fields that changed.
 */
data class IRentCarPaymentViewState(
    val isLoading: Boolean = false,
    val isSuccess: Event<Int>? = null,

    val orderDetailedResult: Event<RentOrderDetailedData>? = null,

    val aliPayInfoChangeEvent: Event<PayInfoBean>? = null,
    val wxPayInfoChangeEvent: Event<WXPayInfoBean>? = null,
    val balaPayInfoChangeEvent: Event<PayInfoBean>? = null,
)

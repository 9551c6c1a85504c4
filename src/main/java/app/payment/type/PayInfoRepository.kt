/*
 * Wraps three order-payment lookups as Flowables of PayState. Each starts with an idle state, maps
 * its response to a success state, and turns any error into a failure state, so the stream does
 * not end with an error. Callers set orderId and userId before loading, and a null value is sent
 * as an empty string. The nested objects are the Rx Function mappers that do these conversions.
 */
package app.payment.type

import app.paging.PagingBase
import app.order.service.OrderRepoImpl
import app.zalreto.order.OrderApiImpl
import app.order.state5.PayState
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PayInfoRepository : PagingBase() {
    var orderId: String? = null
    var userId: String? = null

    var payType: Int = 0

    var pageSize: Int = 0

    /**
     * 获取 支付信息
     */
    fun loadPayInfo(isAliPay: Boolean = true): Flowable<PayState> {

        // Requests pay info with kind 2 for Alipay or 4 otherwise. The same flag also picks the
        // mapper's branch, so the two always agree.
        return OrderApiImpl.getInstance()
                .getOrderPayInfo(userId ?: "", orderId ?: "",
                        if (isAliPay) 2 else 4)
                .toFlowable()
                .map(PayInfoMapper(isAliPay))
                .onErrorReturn(PayErrorMapper)
                .startWith(PayState.idle())
    }

    /**
     * 获取到订单总价
     */
    fun loadOrderPrice(): Flowable<PayState> {
        // Unlike the other loads, orderId is passed even when null. Backpressure keeps only the
        // latest value.
        return OrderRepoImpl.getInstance()
                .getOrderTotalPriceDetail(userId ?: "", orderId)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(OrderPriceMapper)
                .onErrorReturn(OrderPriceErrorMapper)
                .startWith(PayState.idle())

    }

    /**
     * 获取 微信支付信息
     *
     * @return
     */
    fun loadTaxiPrice(): Flowable<PayState> {
        return OrderApiImpl.getInstance()
                .getWXOrderPayInfo(userId ?: "", orderId ?: "")
                .toFlowable()
                .map(WxPayInfoMapper)
                .onErrorReturn(WxPayErrorMapper)
                .startWith(PayState.idle())
    }

    class PayInfoMapper(private val isAliPay: Boolean) : Function<PayInfoHttpBean, PayState> {
        override fun apply(it: PayInfoHttpBean): PayState {
            return if (isAliPay) {
                // A null data field throws here, and onErrorReturn in loadPayInfo turns that into
                // a failure state.
                PayState.aliPayInfoSuccess(it.data!!)
            } else {
                // The non-Alipay path passes on the whole response, not just its data.
                PayState.payByBalanceSuccess(it)
            }
        }
    }

    object PayErrorMapper : Function<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            //todo 支付失败

            return PayState.failure(it)
        }
    }

    object OrderPriceMapper : Function<OrderPriceDetailBean, PayState> {
        override fun apply(it: OrderPriceDetailBean): PayState {
            // Copies only the transaction price, coupon price and coupon id into the total-price
            // bean.
            return PayState.orderTotalPriceSuccess(
                    OrderTotalPriceBean(it.transactionPrice, it.couponPrice, it.couponId))
        }
    }

    object OrderPriceErrorMapper : Function<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            return PayState.failure(it)
        }
    }

    object WxPayInfoMapper : Function<WXPayInfoBean, PayState> {
        override fun apply(it: WXPayInfoBean): PayState {
            return PayState.wxPayInfoSuccess(it)
        }
    }

    object WxPayErrorMapper : Function<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            //todo 支付失败
            return PayState.failure(it)
        }
    }
}

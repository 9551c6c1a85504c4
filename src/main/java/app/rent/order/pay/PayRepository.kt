/*
 * Loads payment data for one order, chosen by setting orderId before calling a fetch method. The
 * Alipay, balance, WeChat pay and order detail streams each emit an empty state first, then one
 * result state or a failure. Errors are turned into items, so each stream completes normally. A
 * successful order detail load also sets paid.
 */
package app.rent.order.pay

import app.order.state3.PayOrderState
import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PayRepository : PagingBase() {

    /**
     * Zero means no order is set. The three pay fetches then return null instead of a stream, so
     * callers must handle null.
     */
    var orderId = 0

    var paid = false
        private set

    fun fetchPayInfo(): Flowable<PayOrderState>? {
        if (orderId == 0) {
            return null
        }
        return RentCarRepositoryImpl.instance.getOrderAliPayInfo(orderId)
                .toFlowable()
                .map {
                    // A reply whose data is null is not an error in the stream. It becomes a
                    // failure item carrying an Exception with the message data is null.
                    it.data?.let {
                        PayOrderState.factory.aliPayStatus(it)
                    } ?: PayOrderState.factory.failure(Exception("data is null"))
                }
                .onErrorReturn(PayInfoErrorMapper)
                .startWith(PayOrderState.factory.empty())
    }

    fun fetchBalancePayInfo(): Flowable<PayOrderState>? {
        if (orderId == 0) {
            return null
        }
        return RentCarRepositoryImpl.instance.getOrderBlPayInfo(orderId)
                .toFlowable()
                .map {
                    it.data?.let {
                        PayOrderState.factory.balancePayStatus(it)
                    } ?: PayOrderState.factory.failure(Exception("data is null"))
                }
                .onErrorReturn(BalancePayInfoErrorMapper)
                .startWith(PayOrderState.factory.empty())

    }

    /**
     * Unlike the pay fetches, this one does not check for orderId 0 and sends the request with
     * whatever value is set.
     */
    fun fetchOrderDetail(): Flowable<PayOrderState>? {
        return RentCarRepositoryImpl.instance.getRentOrderDetail(orderId)
                .toFlowable()
                .map {
                    // This is set as a side effect inside map. So paid becomes true only when a
                    // detail reply arrives on a subscribed stream, and nothing in this class sets
                    // it back to false.
                    paid = true
                    PayOrderState.factory.orderDetailed(it)
                }
                .onErrorReturn(OrderDetailErrorMapper)
                .startWith(PayOrderState.factory.empty())
    }

    fun fetchWxPayInfo(): Flowable<PayOrderState>? {
        if (orderId == 0) {
            return null
        }
        return RentCarRepositoryImpl.instance.getOrderWXPayInfo(orderId)
                .toFlowable()
                .map(WxPayInfoMapper)
                .onErrorReturn(WxPayInfoErrorMapper)
                .startWith(PayOrderState.factory.empty())
    }

    object PayInfoErrorMapper : Function<Throwable, PayOrderState> {
        override fun apply(it: Throwable): PayOrderState {
            return PayOrderState.factory.failure(it)
        }
    }

    object BalancePayInfoErrorMapper : Function<Throwable, PayOrderState> {
        override fun apply(it: Throwable): PayOrderState {
            return PayOrderState.factory.failure(it)
        }
    }

    /**
     * Returns the Failure subtype directly instead of going through the factory, which Kotlin
     * allows as a narrower return type.
     */
    object OrderDetailErrorMapper : Function<Throwable, PayOrderState> {
        override fun apply(it: Throwable): PayOrderState.Failure {
            return PayOrderState.Failure(it)
        }
    }

    object WxPayInfoMapper : Function<WXPayInfoBean, PayOrderState> {
        override fun apply(it: WXPayInfoBean): PayOrderState {
            return PayOrderState.factory.wxPayStatus(it)
        }
    }

    object WxPayInfoErrorMapper : Function<Throwable, PayOrderState> {
        override fun apply(it: Throwable): PayOrderState {
            return PayOrderState.factory.failure(it)
        }
    }

    var pageIndex: Int = 1

}

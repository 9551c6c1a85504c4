/*
 * Builds the payment screen's data streams from the order repository and the local fee repository,
 * and each stream emits PaymentState values. Every stream starts with an idle state and turns an
 * error into a failure state, so subscribers get a failure value instead of an error signal. The
 * two remote calls read orderId, which the caller sets before loading.
 */
package app.order.pay

import io.reactivex.BackpressureStrategy
import app.paging.PagingBase
import app.rx.schedulers.makeBackThreadToMain
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state.PaymentState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 付款页面的 Repository
 */
class PayRepository : PagingBase() {
    /**
     * 订单编号
     */
    var orderId: String? = null

    //加载微信支付信息
    fun loadPayInfo(): Flowable<PaymentState> {
        // A null orderId is sent as an empty string, and LATEST keeps only the newest WeChat pay
        // info if the subscriber lags.
        return OrderRepoImpl.getInstance().getViolationWxPayInfo(orderId ?: "")
                .toFlowable(BackpressureStrategy.LATEST)
                .map(WxPayMapper)
                .onErrorReturn(PayInfoErrorMapper)
                .startWith(PaymentState.idle())
    }


    //加载本地记录的付款方式
    fun loadLocalPayInfo(): Flowable<PaymentState> {
        // The whole payment list becomes one paymentListSuccess state.
        return OrderFeeRepositoryImpl.getInstance().loadPayments()
                .makeBackThreadToMain()
                .toFlowable()
                .map(PaymentListMapper)
                .onErrorReturn(PaymentListErrorMapper)
                .startWith(PaymentState.idle())
    }

    //加载某种付款方式的信息
    fun loadPayInfoByType(type: Int): Flowable<PaymentState> {
        return OrderRepoImpl.getInstance().getViolationPayInfo(orderId ?: "", type)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(PayInfoHttpMapper(type))
                .onErrorReturn(PayConfirmErrorMapper)
                .startWith(PaymentState.idle())
    }

    private object WxPayMapper : Function<WXPayInfoBean, PaymentState> {
        override fun apply(it: WXPayInfoBean): PaymentState {
            return PaymentState.wxPaySuccess(it)
        }
    }

    private object PayInfoErrorMapper : Function<Throwable, PaymentState> {
        override fun apply(it: Throwable): PaymentState {
            return PaymentState.failure(it)
        }
    }

    private object PaymentListErrorMapper : Function<Throwable, PaymentState> {
        override fun apply(it: Throwable): PaymentState {
            return PaymentState.failure(it)
        }
    }

    private object PaymentListMapper : Function<List<PaymentSelectBean>, PaymentState> {
        override fun apply(it: List<PaymentSelectBean>): PaymentState {
            return PaymentState.paymentListSuccess(it)
        }
    }

    private object PayConfirmErrorMapper : Function<Throwable, PaymentState> {
        override fun apply(it: Throwable): PaymentState {
            return PaymentState.failure(it)
        }
    }

    /**
     * Picks the success state from the type given to loadPayInfoByType: type 2 yields
     * aliPaySuccess with the response's data, and any other type yields balancePaySuccess with the
     * whole response.
     */
    private class PayInfoHttpMapper(private val type: Int) : Function<PayInfoHttpBean, PaymentState> {
        override fun apply(it: PayInfoHttpBean): PaymentState {
            return if (type == 2) {
                // data!! throws when data is null; because this runs inside map, the error reaches
                // PayConfirmErrorMapper and arrives as a failure state.
                PaymentState.aliPaySuccess(it.data!!)
            } else {
                PaymentState.balancePaySuccess(it)
            }
        }
    }
}

/*
 * Turns payment loads from a PayRepository into one observable payment status for the
 * liquidated-payment screen. setOrderId stores the order id on the repository ahead of the loads.
 * requestPayment and fetchPayment both subscribe, tied to this view model through AutoDispose, and
 * pass every emitted PaymentState to handleEvent. handleEvent maps each state onto updateState,
 * which merges new results into the latest status and posts it as LiveData.
 */
package cn.seldenor.modulecommorder.ui.cancel.liquidated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

import app.loading.Event
import app.log.logThrowable
import app.order.pay.PayRepository
import app.order.state.PaymentState
import app.order.viewstate.PaymentState.SingleEventStatuses as PaymentViewStatus

import com.uber.autodispose.AutoDispose

class LiquidatedPaymentViewModel : BaseViewModel() {
    private val repository = PayRepository()

    private val state = MutableLiveData(PaymentViewStatus())

    /** Most recent status handed to postValue, which may not be applied yet. */
    private var latestState: PaymentViewStatus? = null

    fun setOrderId(orderId: String) {
        repository.orderId = orderId
    }

    fun getState(): LiveData<PaymentViewStatus> {
        return state
    }

    /**
     * Type 1 calls loadPayInfo, type 2 loads type 2, and any other value falls through to type 4,
     * so requestPayment(3) also loads type 4; stream errors are only logged and leave the status
     * as it was.
     */
    fun requestPayment(type: Int = 1) {
        when (type) {
            1 -> {
                repository.loadPayInfo()
            }
            2 -> {
                repository.loadPayInfoByType(2)
            }
            else -> {
                repository.loadPayInfoByType(4)
            }
        }.`as`(AutoDispose.autoDisposable(this)).subscribe(::handleEvent, { logThrowable(throwable = it) })
    }

    fun fetchPayment() {
        repository.loadLocalPayInfo()
            .`as`(AutoDispose.autoDisposable(this)).subscribe(::handleEvent, { logThrowable(throwable = it) })
    }

    /**
     * Every branch except PaymentIdle leaves isLoading at its default of false, so each success
     * both delivers its payload as a one-shot Event and hides loading, while Failure only hides
     * loading and keeps earlier results.
     */
    private fun handleEvent(state: PaymentState) {
        when (state) {
            is PaymentState.PaymentIdle -> updateState(isLoading = true)
            is PaymentState.GetPaymentListSuccess -> updateState(paymentSelectList = Event(state.list))
            is PaymentState.GetWXPayInfoSuccess -> updateState(wxPayInfo = Event(state.wxPayInfo))
            is PaymentState.GetAliPayInfoSuccess -> updateState(aliPayInfo = Event(state.aliPayInfo))
            is PaymentState.PayByBalanceSuccess -> updateState(balancePayResult = Event(state.payResult))
            is PaymentState.Failure -> updateState(isLoading = false)
        }
    }

    /**
     * postValue applies on the main thread later, so latestState is read before state.value;
     * otherwise two quick posts, say a payment list then WeChat info, would both start from the
     * stale value and the second would drop the list.
     */
    @Synchronized
    private fun updateState(
        isLoading: Boolean = false,
        paymentSelectList: Event<List<PaymentSelectBean>>? = null,
        wxPayInfo: Event<WXPayInfoBean>? = null,
        aliPayInfo: Event<PayInfoBean>? = null,
        balancePayResult: Event<PayInfoHttpBean>? = null
    ) {
        // Results passed as null keep their current value
        val current = latestState ?: state.value
            ?: throw NullPointerException("MutableLiveData<${PaymentViewStatus::class.java}> not contain value.")
        // Arguments are positional and must follow the PaymentViewStatus constructor order.
        val next = PaymentViewStatus(
            isLoading,
            paymentSelectList ?: current.paymentSelectListResult,
            wxPayInfo ?: current.wxPayInfoResult,
            aliPayInfo ?: current.aliPayInfoResult,
            balancePayResult ?: current.balancePayResultValue
        )
        latestState = next
        state.postValue(next)
    }
}

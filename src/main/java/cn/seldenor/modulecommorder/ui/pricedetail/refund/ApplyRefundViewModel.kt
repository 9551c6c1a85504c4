/*
 * Holds the state of the apply-refund flow. Its setters write the order id, the refund permission
 * and the chosen account and payment types into one RefundSource, and successMessage is later
 * built from those same fields. submitRefund and loadRefundDetail subscribe to streams from that
 * repository, bound to this view model by AutoDispose, and pass each ApplyRefundState to
 * handleEvent. handleEvent merges the event into the State posted on viewState and posts refund
 * reasons on menuList.
 */
package cn.seldenor.modulecommorder.ui.pricedetail.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.util.showStatusRes
import app.order.refund.RefundSource
import app.order.state.ApplyRefundState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.model.state.viewstate.OrderRefundViewState
import cn.seldenor.modulecommorder.model.state.viewstate.OrderRefundViewState.AuditStatusEnum
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class ApplyRefundViewModel : BaseViewModel() {

    /**
     * Created on first access without synchronisation. Every getter and setter below reads or
     * writes this one instance.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { RefundSource() }
    /**
     * Starts with a default State, so updateViewState always has a previous value to merge into.
     */
    private val viewState = MutableLiveData(OrderRefundViewState.State())
    private val menuList = MutableLiveData<List<MenuInfo>>()

    /**
     * Evaluated each time it is read, so it uses the current flags. Example: refundable with
     * refundState 2 gives prefix + ali_account text + suffix. Refundable with refundState 3 falls
     * to the free-package text. When not refundable, refundState is ignored.
     */
    val successMessage: String
        get() = if (isRefundable) {
            when (refundState) {
                4 -> getString(R.string.order_text_apply_refund_success_prefix) +
                        getString(R.string.order_text_apply_refund_balance_account) +
                        getString(R.string.order_text_apply_refund_success_suffix)
                2 -> getString(R.string.order_text_apply_refund_success_prefix) +
                        getString(R.string.order_text_apply_refund_ali_account) +
                        getString(R.string.order_text_apply_refund_success_suffix)
                1 -> getString(R.string.order_text_apply_refund_success_prefix) +
                        getString(R.string.order_text_apply_refund_wx_account) +
                        getString(R.string.order_text_apply_refund_success_suffix)
                else -> getString(R.string.order_text_apply_refund_success_to_free_package)
            }
        } else {
            getString(R.string.order_text_deny_price_success)
        }

    /**
     * 退款状态：
     * 1 : "微信"
     * 2 : "支付宝"
     * 4 : "余额"
     */
    val refundState: Int
        get() = dataRepo.refundStatus

    val isRefundable: Boolean
        get() = dataRepo.canRefund

    /**
     * Reads payType, which selectPayMethod writes. selectAccountType writes refundStatus instead.
     */
    val accountType: Int
        get() = dataRepo.payType

    private val repo get() = dataRepo

    fun setOrderId(orderId: String) {
        repo.orderId = orderId
    }

    fun setBalanceRefund(canRefund: Boolean) {
        repo.canRefund = canRefund
    }

    fun selectAccountType(payType: Int) {
        repo.refundStatus = payType
    }

    fun selectPayMethod(paymentType: Int) {
        repo.payType = paymentType
    }

    fun getViewState(): LiveData<OrderRefundViewState.State> = viewState
    fun getMenuList(): LiveData<List<MenuInfo>> = menuList

    /**
     * If applyRefund returns no stream, nothing is subscribed and the unknown-data error toast is
     * shown. Errors from the stream are only logged.
     */
    fun submitRefund(reason: String) {
        val target = repo.applyRefund(reason)
        target?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ handleEvent(it) }, ApplyRefundSubmitErrorHandler)
            ?: showStatusRes(
            getApplicationContext(),
            ToastStatus.ERROR,
            R.string.error_msg_data_un_know
            )
    }

    /**
     * Uses the same pattern as submitRefund. Stream errors are only logged and leave the view
     * state unchanged.
     */
    fun loadRefundDetail() {
        repo.loadRefundDetail()
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ handleEvent(it) }, ApplyRefundLoadErrorHandler)
            ?: showStatusRes(
            getApplicationContext(),
            ToastStatus.ERROR,
            R.string.error_msg_data_un_know
            )
    }

    /**
     * Failure clears the loading flag but keeps the last audit status, apply result and order
     * info. Idle is the only event that sets loading to true.
     */
    private fun handleEvent(event: ApplyRefundState) {
        when (event) {
            is ApplyRefundState.Failure ->
                updateViewState()
            is ApplyRefundState.Idle -> updateViewState(isLoading = true)
            is ApplyRefundState.ApplyRefundSuccess ->
                updateViewState(
                auditStatus = Event(AuditStatusEnum.auditReview),
                applyResult = Event(event.result)
                )
            is ApplyRefundState.OrderRefundDetailUpdate -> {
                val datum = event.detailResult
                // 设置退款审核状态
                val status = Event(toAuditStatus(datum?.refundState ?: 0))
                menuList.postValue(event.reasons)
                // A null detail keeps the previously posted order info.
                updateViewState(auditStatus = status, orderInfoUpdate = event.detailResult?.let { Event(it) })
            }
        }
    }

    /**
     * Also clears the loading flag, because isLoading defaults to false.
     */
    fun setAuditStatus(status: AuditStatusEnum) {
        updateViewState(auditStatus = Event(status))
    }

    /**
     * 转换为审核状态
     */
    private fun toAuditStatus(state: Int) =
        when (state) {
            1 -> AuditStatusEnum.auditReview
            2 -> AuditStatusEnum.auditSuccess
            3 -> AuditStatusEnum.auditFail
            else -> AuditStatusEnum.applyReason
        }

    /**
     * Each null argument keeps the previous field, but isLoading is never carried over. So any
     * call without isLoading = true turns loading off. Example: after Idle posts loading true, a
     * Failure posts loading false and keeps the old audit status.
     */
    private fun updateViewState(
        isLoading: Boolean = false,
        auditStatus: Event<AuditStatusEnum>? = null,
        applyResult: Event<BaseHttpResultBean>? = null,
        orderInfoUpdate: Event<OrderRefundDetailBean.DataBean>? = null
    ) {

        // Throws if viewState holds no value.
        val state = viewState.value
            ?: throw NullPointerException("MutableLiveData<${OrderRefundViewState.State::class.java}> not contain value.")

        viewState.postValue(
            OrderRefundViewState.State(
                isLoading,
                auditStatus ?: state.typedAuditStatus,
                applyResult ?: state.typedApplyResult,
                orderInfoUpdate ?: state.typedOrderInfoUpdate
            )
        )
    }

    /**
     * Only logs. No Failure state is posted, so the loading flag keeps its last value.
     */
    private object ApplyRefundSubmitErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object ApplyRefundLoadErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }
}

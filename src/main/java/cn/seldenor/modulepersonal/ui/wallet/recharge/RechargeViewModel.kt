/*
 * Drives the recharge screen. loadData and submitRecharge subscribe to RechargeModel streams, and
 * handleModelResult turns every emitted RechargeResult into a new SingleUIEvent through
 * updateState. That one LiveData carries the loading flag and the latest payment list, recharge
 * list, wxPayStatus, aliPayStatus and error, each wrapped in Event. The entered amount and the
 * announcement live in data-binding ObservableFields. Stream errors are only logged by the handler
 * objects; only a RechargeFailure result reaches uiState.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.util.showStatusRes
import app.recharge.RechargeModel
import personal.state.RechargeResult
import personal.state.UiEventHolder
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.RechargeItemBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.uber.autodispose.AutoDispose

class RechargeViewModel : BaseViewModel() {

    /**
     * The repository is created without synchronisation on first use. That happens in loadData or
     * submitRecharge.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { RechargeModel() }

    /** 输入的充值金额 */
    val priceInput = ObservableField<String>("")

    /** 充值活动公告，默认暂无活动 */
    val announcement =
            ObservableField<String>(getString(R.string.personal_not_notice))

    /**
     * Starts with a default SingleUIEvent, so the null check in updateState fails only if the
     * value is later set to null.
     */
    private val _uiState = MutableLiveData(UiEventHolder.SingleUIEvent())
    val uiState: LiveData<UiEventHolder.SingleUIEvent>
        get() = _uiState

    /**
     * Builds a new state from the current one. Each null argument keeps the previous Event, so an
     * event that was not consumed carries over into later states. isLoading is reset to false on
     * every call unless true is passed. It uses setValue, so it must run on the main thread.
     */
    private fun updateState(
            isLoading: Boolean = false,
            paymentList: Event<List<PaymentSelectBean>>? = null,
            rechargeList: Event<List<RechargeItemBean>>? = null,
            wxPayStatus: Event<WXPayInfoBean.WXPayInfoChargeBean>? = null,
            aliPayStatus: Event<String>? = null,
            throwableState: Event<Throwable>? = null
    ) {
        val state = _uiState.value
                ?: throw NullPointerException("MutableLiveData<${UiEventHolder.SingleUIEvent::class.java}> not contain value.")
        _uiState.value = UiEventHolder.SingleUIEvent(
                isLoading = isLoading,
                throwableState = throwableState ?: state.throwableState,
                paymentListState = paymentList ?: state.paymentListState,
                rechargeListState = rechargeList ?: state.rechargeListState,
                wxPayStatus = wxPayStatus ?: state.wxPayStatus,
                aliPayStatus = aliPayStatus ?: state.aliPayStatus
        )
    }

    private fun handleModelResult(modelResult: RechargeResult) {
        when (modelResult) {
            is RechargeResult.RechargeIdle -> updateState(isLoading = true)
            is RechargeResult.GetRechargePackageSuccess -> {
                // A missing announcement replaces the default no-notice text with an empty string.
                announcement.set(modelResult.data?.announcement ?: "")

                updateState(
                        paymentList = Event(modelResult.paymentList),
                        rechargeList = modelResult.data?.rechargeGive?.takeIf { it.isNotEmpty() }?.let(
                                ::Event
                        ),
                        throwableState = modelResult.error?.let(::Event)
                )
            }
            is RechargeResult.RechargeSuccess -> {
                // payCode 1 fills wxPayStatus from result.wxCharge and payCode 2 fills
                // aliPayStatus from result.charge. Any other code, or a null field, leaves the
                // state as it is.
                when (modelResult.payCode) {
                    1 -> modelResult.result.wxCharge?.let(::Event)?.let { updateState(wxPayStatus = it) }
                    2 -> modelResult.result.charge?.let(::Event)?.let { updateState(aliPayStatus = it) }
                }
            }
            is RechargeResult.RechargeFailure -> {
                logThrowable(throwable = modelResult.error)
                updateState(throwableState = Event(modelResult.error))
            }
        }
    }

    /**
     * AutoDispose ends the subscription with this view model's scope. Stream errors go to
     * QueryErrorHandler and are only logged, so uiState does not change.
     */
    fun loadData() {
        mDataRepo.loadRecharge()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ modelResult -> handleModelResult(modelResult) }, QueryErrorHandler)
    }

    fun submitRecharge(code: Int) {
        // A null or empty amount shows an error toast and sends no request.
        if (priceInput.get().isNullOrEmpty()) {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.personal_input_price_empty)
            return
        }

        // The amount text is parsed to a Double and passed with code to createPayment.
        mDataRepo.createPayment(priceInput.get()?.toDouble() ?: 0.0, code)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ modelResult -> handleModelResult(modelResult) }, ChargeErrorHandler)
    }
}

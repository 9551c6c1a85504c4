/*
 * Turns CancelOrderPresenter results into a single view state for the cancel screen. loadFeeByType
 * and cancelOrder subscribe to presenter streams, auto-disposed with this view model, and each
 * CancelState goes through handleResult. handleResult updates fields such as the penalty amount
 * and tip text, then calls postState, which merges with the last posted state and posts to
 * LiveData. The order id and cancel type live in the presenter, so the activity sets them before
 * any request.
 */
package cn.seldenor.modulecommorder.ui.cancel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state.CancelState
import app.order.viewstate.OrderCancelReasonViewState
import app.util.showStatusMessage
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer
import order.cancel.CancelOrderPresenter

class CancelOrderReasonViewModel : LocationViewModel() {
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { CancelOrderPresenter() }

    private val mState = MutableLiveData(OrderCancelReasonViewState())

    /**
     * postValue applies asynchronously, so mState.value can lag. Merging with the last posted
     * state keeps two quick posts from dropping each other's events.
     */
    private var mLastPosted: OrderCancelReasonViewState? = null

    val state: LiveData<OrderCancelReasonViewState>
        get() = mState

    /**
     * Both loading flags reset to false unless passed, while each null event argument keeps its
     * earlier value. For example, postState(isLoading = true) followed by
     * postState(reasonListValue = e) gives isLoading false and keeps the earlier cancel result.
     * The method is synchronized so concurrent callbacks merge in turn.
     */
    @Synchronized
    private fun postState(
        isLoading: Boolean = false,
        isUpdateReasonLoading: Boolean = false,
        reasonListValue: Event<List<MenuInfo>?>? = null,
        cancelOrderResultValue: Event<OrderCancelHttpBean?>? = null,
        payLiquidatedSuccessResultValue: Event<Boolean?>? = null
    ) {
        val current = mLastPosted ?: mState.value
            ?: throw NullPointerException("MutableLiveData<${OrderCancelReasonViewState::class.java}> not contain value.")
        OrderCancelReasonViewState(
            isLoading,
            isUpdateReasonLoading,
            reasonListValue ?: current.reasonListValue,
            cancelOrderResultValue ?: current.cancelOrderResultValue,
            payLiquidatedSuccessResultValue ?: current.payLiquidatedSuccessResultValue
        ).let {
            mLastPosted = it
            mState.postValue(it)
        }
    }

    /**
     * Reading returns "" when the presenter's order id is null.
     */
    internal var orderId: String
        get() = mDataRepo.orderId.orEmpty()
        set(value) {
            mDataRepo.orderId = value
        }

    internal fun setServiceType(serviceType: Int) {
        mDataRepo.cancelType = serviceType
    }

    internal val serviceTypeFromRepo: Int get() = mDataRepo.cancelType


    internal var type = 1 // 1 取消订单。 2处理违约金

    internal var violationPrice = 0f // 违约金金额
    /**
     * 理由文字信息
     */
    val reasonText = ObservableField("")
    val reasonTabs = ObservableField<Array<String>>()

    /**
     * 观察取消状态
     */
    private companion object {
        // On CancelOrderSuccess the penalty amount is stored before the state is posted, so the
        // activity reads the new value; it falls back to 0 when data is null. Cleared and
        // CancelIdle set the two loading flags. Failure shows a toast and posts with both flags
        // cleared.
        private fun CancelOrderReasonViewModel.handleResult(value: CancelState) {
            when (value) {
                is CancelState.CancelOrderSuccess -> {
                    violationPrice = value.result.data?.violationPrice ?: 0f
                    postState(cancelOrderResultValue = Event(value.result))
                }
                is CancelState.UpdateReasonListStatus -> {
                    reasonText.set(value.liquidateTip)
                    postState(reasonListValue = Event(value.reasonList))
                }
                is CancelState.Cleared -> {
                    postState(isLoading = true)
                }
                is CancelState.CancelIdle -> {
                    postState(isUpdateReasonLoading = true)
                }
                is CancelState.Failure -> {
                    getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    postState()
                }
            }
        }

        // These handlers only log; no state is posted from them.
        object LoadErrorHandler : Consumer<Throwable> {
            override fun accept(ex: Throwable) {
                logThrowable(throwable = ex)
            }
        }

        object CancelErrorHandler : Consumer<Throwable> {
            override fun accept(ex: Throwable) {
                logThrowable(throwable = ex)
            }
        }
    }

    /**
     * Starts at -1, so the first call, even with the default 0, always loads.
     */
    private var currentRequestType = -1

    fun loadFeeByType(orderType: Int = 0) {
        // A repeat call with the same orderType returns here, also after an earlier error, because
        // the type is stored before the request.
        if (orderType == currentRequestType) return

        currentRequestType = orderType
        // When the presenter returns no stream, only an error toast is shown.
        mDataRepo.loadReasonLabels(orderType)?.autoDispose(this)
            ?.subscribe(Consumer { value ->
                handleResult(value)
            }, LoadErrorHandler) ?: run {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    fun loadReasonTabs() {
        reasonTabs.set(getStringArray(R.array.order_cancel_reason_tab))
    }

    fun cancelOrder(cancelReason: String) {
        // An empty reason stops with a toast and sends nothing. A reason of only spaces still
        // passes.
        if (cancelReason.isEmpty()) {
            BaseApplication.INSTANCE.showStatusMessage(
                ToastStatus.ERROR,
                getString(R.string.order_error_cancel_reason_empty)
            )
            return
        }

        mDataRepo.cancelOrder(cancelReason)?.autoDispose(this)
            ?.subscribe(Consumer { value ->
                handleResult(value)
            }, CancelErrorHandler) ?: run {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    fun notifyPaySuccess() {
        // The activity reads this true event to close the screen after payment.
        postState(payLiquidatedSuccessResultValue = Event(true))
    }
}

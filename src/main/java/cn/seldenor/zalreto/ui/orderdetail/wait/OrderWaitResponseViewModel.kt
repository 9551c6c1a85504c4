/*
 * Holds the waiting screen's countdown and cancel-request state as LiveData and turns CancelState
 * events from CancelRepository into new values. fetchData and cancelOrder both subscribe to
 * repository streams that AutoDispose ties to this view model's lifetime. They send each event to
 * handleEvent, which maps it to a posted state. Both LiveData are built with an initial value, and
 * handleEvent and updateRequestState throw NullPointerException when a value is missing, so that
 * initial value must stay.
 */
package cn.seldenor.zalreto.ui.orderdetail.wait

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.taxi.cancel.CancelRepository
import app.order.state5.CancelState
import app.order.state6.WaitDriverStatus
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import com.uber.autodispose.AutoDispose

class OrderWaitResponseViewModel : BaseViewModel() {

    /**
     * Built on the first fetchData or cancelOrder call.
     */
    private val dataRepo by lazy { CancelRepository() }

    /**
     * 倒计时状态 （默认10）
     */
    private val _countDownState = MutableLiveData<WaitDriverStatus.CountDownStatus>(WaitDriverStatus.CountDownStatus(10))

    /**
     * 请求状态
     */
    private val _requestState = MutableLiveData<WaitDriverStatus.CancelOrderStatus>(WaitDriverStatus.CancelOrderStatus())

    val countDownState: LiveData<WaitDriverStatus.CountDownStatus>
        get() = _countDownState

    val requestState: LiveData<WaitDriverStatus.CancelOrderStatus>
        get() = _requestState


    /**
     * Event types not matched below fall into the empty else branch and are ignored.
     */
    private fun handleEvent(event: CancelState) {
        when (event) {
            is CancelState.CountDownChange -> {
                // postValue updates asynchronously, so this check and later reads of value may
                // still see the previous state for a moment.
                if (_countDownState.value == null) {
                    throw NullPointerException("MutableLiveData<${WaitDriverStatus.CountDownStatus::class.java}> not contain value.")
                }
                _countDownState.postValue(WaitDriverStatus.CountDownStatus(event.countNum))
            }
            is CancelState.Reset -> {
                if (_countDownState.value == null) {
                    throw NullPointerException("MutableLiveData<${WaitDriverStatus.CountDownStatus::class.java}> not contain value.")
                }
                // Reset ends the countdown by posting a count of 0 with isGrabFinish set.
                _countDownState.postValue(WaitDriverStatus.CountDownStatus(countNum = 0, isGrabFinish = true))
            }

            is CancelState.Failure -> {
                updateRequestState(
                    isCancelOrderLoadingFlag = false
                )
            }

            is CancelState.Idle -> {
                // Idle is the event that switches the fragment's loading dialog on.
                updateRequestState(isCancelOrderLoadingFlag = true)
            }

            is CancelState.CancelOrderSuccess -> {
                updateRequestState(
                    isCancelOrderLoadingFlag = false, cancelOrderResultValue = Event(event.result)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Builds a fresh CancelOrderStatus from the flag and the result, and a null result keeps the
     * current one. For example, after CancelOrderSuccess posts Event(r), a later Failure posts
     * (false, Event(r)) again.
     */
    private fun updateRequestState(
        isCancelOrderLoadingFlag: Boolean = false,
        cancelOrderResultValue: Event<BaseHttpResultBean>? = null
    ) {
        _requestState.value?.let { state ->
            _requestState.postValue(
                WaitDriverStatus.CancelOrderStatus(
                    isCancelOrderLoadingFlag, cancelOrderResultValue ?: state.cancelOrderResultValue
                )
            )

        } ?: throw NullPointerException("MutableLiveData<${WaitDriverStatus.CancelOrderStatus::class.java}> not contain value.")
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String? = "", cancelReason: String = "") {
        // A null orderId skips the request entirely, so no loading state is ever posted; the
        // default empty string is sent as is.
        orderId?.let {
            dataRepo.cancelOrder(orderId, cancelReason)
                .`as`(AutoDispose.autoDisposable(this)).subscribe {
                    handleEvent(it)
                }
        }
    }

    /**
     * 请求数据并处理返回的状态
     */
    fun fetchData() {
        // Its CancelState events go through the same handleEvent as cancelOrder's, so this stream
        // can update both the countdown and the request state.
        dataRepo.loadUnreadCount()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                handleEvent(it)
            }

    }
}

/*
 * Drives the waiting-for-a-driver screen through two LiveData streams, a countdown and a
 * cancel-order state, which the screen observes through read-only views. fetchOrderState and
 * cancelOrder each subscribe to a stream from OrderCancelModel, disposed with this view model
 * through AutoDispose, and send every CancelState they emit to handleEvent. handleEvent turns each
 * state into a new immutable state object and posts it. Both LiveData start with a value, and the
 * handlers need that value to be present.
 */
package cn.seldenor.substitutecar.ui.orderdetail.wait

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.order.state4.CancelState
import app.order.status3.CountdownStatus
import app.order.cancel.OrderCancelModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import com.uber.autodispose.AutoDispose

class OrderWaitResponseViewModel : BaseViewModel() {

    private val dataRepo: OrderCancelModel by lazy {
        OrderCancelModel()
    }

    /**
     * Starts at a count of 10 so that a value is already there before the first countdown event
     * arrives.
     */
    private val mutableOrderState = MutableLiveData<CountdownStatus.WaitDriverCountDownStatus>(CountdownStatus.WaitDriverCountDownStatus(countNum = 10))

    /**
     * The default CancelOrderState gives updateResponseState a previous value to read on the first
     * cancel event.
     */
    private val mutableResponseState = MutableLiveData<CountdownStatus.CancelOrderState>(CountdownStatus.CancelOrderState())

    /**
     * 请求倒计时
     */
    val orderState: LiveData<CountdownStatus.WaitDriverCountDownStatus>
        get() = mutableOrderState

    /**
     * 取消订单状态
     */
    val responseState: LiveData<CountdownStatus.CancelOrderState>
        get() = mutableResponseState

    /**
     * Each call opens a new subscription, so calling it twice runs two countdown streams that post
     * to the same LiveData.
     */
    fun fetchOrderState() {
        dataRepo.loadCount()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { handleEvent(it) }
    }

    fun cancelOrder(orderId: String? = "", cancelReason: String = "") {
        // Only an explicit null stops the request. The default empty id is still sent to the
        // model.
        if (orderId == null) return
        dataRepo.cancelOrder(orderId, cancelReason)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { handleEvent(it) }
    }

    /**
     * Handles states from both the countdown stream and the cancel stream, each sending a
     * different subset of CancelState.
     */
    private fun handleEvent(state: CancelState) {
        when (state) {
            is CancelState.CancelOrderSuccess -> updateResponseState(cancelOrderResult = Event(state.result))
            is CancelState.CountDownChange -> {
                // the live data must already hold a value before it is replaced
                mutableOrderState.value
                        ?: throw NullPointerException("MutableLiveData<${CountdownStatus.WaitDriverCountDownStatus::class.java}> not contain value.")
                // postValue delivers on the main thread later, so reading value straight after
                // this can still return the old count.
                mutableOrderState.postValue(CountdownStatus.WaitDriverCountDownStatus(countNum = state.countNum))
            }
            is CancelState.Failure -> updateResponseState(isCancelOrderLoading = false)
            is CancelState.Empty -> {
                mutableOrderState.value
                        ?: throw NullPointerException("MutableLiveData<${CountdownStatus.WaitDriverCountDownStatus::class.java}> not contain value.")
                // Empty (the count has run out) ends the countdown, forcing the count to 0 and marking it finished.
                mutableOrderState.postValue(CountdownStatus.WaitDriverCountDownStatus(countNum = 0, isOver = true))
            }
            is CancelState.Idle -> updateResponseState(isCancelOrderLoading = true)
        }
    }

    /**
     * Loading defaults to false, so every call except the Idle case (a cancel starting) clears the flag, success
     * included.
     */
    private fun updateResponseState(isCancelOrderLoading: Boolean = false, cancelOrderResult: Event<BaseHttpResultBean>? = null) {
        // keeps the previous result when no new one is given
        val currentState = mutableResponseState.value
                ?: throw NullPointerException("MutableLiveData<${CountdownStatus.CancelOrderState::class.java}> not contain value.")
        // The result is wrapped in Event, so it keeps being carried through loading-flag changes.
        mutableResponseState.postValue(
                CountdownStatus.CancelOrderState(isCancelOrderLoading, cancelOrderResult ?: currentState.cancelOrderResult))
    }
}

/*
 * Exposes two LiveData streams for an order waiting for a driver: a countdown state and a
 * cancel-request state. cancelOrder and startCountdown each subscribe to a repository stream.
 * Every emitted OrderCancelState goes through handleEvent, which maps it onto one of the two
 * LiveData holders. Both holders are seeded in their declarations, so reads through
 * getValueNotNull do not throw in normal use. Updates go through postValue, so the repository
 * streams may emit off the main thread.
 */
package cn.seldenor.privitro.ui.orderdetail.wait

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.privitro.order.cancel.OrderCancelRepository
import order.state.OrderCancelState
import app.order.status.DriverWaitStatuses.SingleEventStatus as CancelOrderStatus
import app.order.status.DriverWaitStatuses.WaitDriverCountDownStatus
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import com.uber.autodispose.AutoDispose

class OrderWaitResponseViewModel : BaseViewModel() {
    private val dataRepo by lazy { OrderCancelRepository() }
    /**
     * Starts the countdown state at 10 before any repository event arrives.
     */
    private val mutableWaitState = MutableLiveData(WaitDriverCountDownStatus(10))

    private val mutableResponseState = MutableLiveData(CancelOrderStatus())

    val waitState: LiveData<WaitDriverCountDownStatus>
        get() = mutableWaitState

    val responseState: LiveData<CancelOrderStatus>
        get() = mutableResponseState

    private fun updateResponseState(
        isLoading: Boolean = false,
        result: Event<BaseHttpResultBean>? = null
    ) {
        // A null result keeps the previously stored result, so changing isLoading never clears it;
        // for example, Failure after a success posts (false, that earlier success).
        val cancelOrderStatus = mutableResponseState.getValueNotNull()
        mutableResponseState.postValue(CancelOrderStatus(isLoading,
                                                         result ?: cancelOrderStatus.cancelOrderResult))
    }

    private fun handleEvent(event: OrderCancelState) {
        when (event) {
            is OrderCancelState.CountDownChange ->
                mutableWaitState.getValueNotNull()
                    .let {
                        mutableWaitState.postValue(WaitDriverCountDownStatus(event.countNum))
                    }

            is OrderCancelState.Reset ->
                mutableWaitState.getValueNotNull()
                    .let {
                        // Reset always posts a count of 0 with the second flag set, whatever the
                        // current count is.
                        mutableWaitState.postValue(WaitDriverCountDownStatus(0,
                                                                             true))
                    }

            is OrderCancelState.CancelOrderSuccess ->
                updateResponseState(result = Event(event.result))
            is OrderCancelState.Idle ->
                updateResponseState(isLoading = true)
            is OrderCancelState.Failure ->
                updateResponseState(isLoading = false)
        }
    }

    /**
     * 取消订单.
     *
     * @param orderId String
     */
    fun cancelOrder(orderId: String? = "", cancelReason: String = "") {
        // A null id sends no request, but the default empty string is still passed to the
        // repository.
        if (orderId != null) {
            dataRepo.requestCancelOrder(orderId, cancelReason)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    handleEvent(it)
                }
        }
    }

    fun startCountdown() {
        dataRepo.startCountdown()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Countdown events share handleEvent with the cancel flow, so CountDownChange and
                // Reset update waitState here.
                handleEvent(it)
            }
    }
}

/**
 * 取出 LiveData 的值, 为空时抛出 NullPointerException.
 */
private inline fun <reified T : Any> MutableLiveData<T>.getValueNotNull(): T =
    value ?: throw NullPointerException("MutableLiveData<${T::class.java}> not contain value.")

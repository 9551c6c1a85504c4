/*
 * Builds RxJava streams of OrderProgressState for one order, chosen by the mutable orderId that
 * callers set before calling any method. Two methods turn one-shot API calls into streams that
 * start with an idle state. Two wrap socket subscriptions that are delivered on the Android main
 * thread, and one sends a refusal with no idle start. Each method checks orderId first: if it is
 * null or empty, it shows an error toast, logs, and returns null instead of a stream. Errors reach
 * subscribers as failure states, not as onError.
 */
package app.order.status2

import app.paging.PagingBase
import app.log.logTagged
import app.log.logWtf
import app.util.showStatusRes
import app.order.fee.OrderSocketHub
import order.state.OrderProgressState
import app.privitro.order2.OrderApiImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.privitro.R
import io.reactivex.Flowable

/**
 * 订单状态 Model
 */
public class OrderStatusModel : PagingBase() {

    /**
     * Every method reads this when it is called, so changing it only affects streams built
     * afterwards. It is a mutable public property, so Kotlin cannot smart-cast it after the null
     * check; that is why the calls below use the ?: "" fallbacks.
     */
    public var orderId: String? = null

    public fun fetchOrderDetail(): Flowable<OrderProgressState>? {
        if (this.orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // Despite the method name, this calls confirmReplaceDestination and wraps the result as
        // confirmUpdateSuccess. startWith puts idle ahead of the API result, so the subscriber
        // gets a state at once.
        return OrderApiImpl.getInstance()
            .confirmReplaceDestination(orderId ?: "")
            .toFlowable()
            .map {
                OrderProgressState.confirmUpdateSuccess(it)
            }
            .onErrorReturn { OrderProgressState.failure(it) }
            .startWith(OrderProgressState.idle())
    }

    public fun fetchOrderDetailWithFlags(
        isRestoreOrder: Boolean = false,
        isUpOrder: Boolean = false
    ): Flowable<OrderProgressState>? {
        if (this.orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        return OrderApiImpl.getInstance()
            .getOrderDetail(orderId ?: "")
            .toFlowable()
            .map {
                // Both flags default to false and are only passed into the success state; they do
                // not change the request.
                OrderProgressState.orderDetailSuccess(it, isRestoreOrder, isUpOrder)
            }
            .onErrorReturn { OrderProgressState.failure(it) }
            .startWith(OrderProgressState.idle())
    }

    public fun fetchDestinationChange(): Flowable<OrderProgressState>? {
        if (this.orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // Subscribes to the socket for this order with 2 as the second argument. Unlike the API
        // methods, there is no idle start, and results are switched to the main thread.
        return OrderSocketHub.getInstance()
            .watchOrderDestination(orderId ?: "", 2)
            .map {
                OrderProgressState.destinationChange(it)
            }
            .onErrorReturn { OrderProgressState.failure(it) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    public fun observeOrderStatusChange(): Flowable<OrderProgressState>? {
        if (orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE
                .showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        return OrderSocketHub.getInstance()
            .watchOrderStatus(this.orderId ?: "", 2)
            .map {
                logTagged("WebSocket", "接收长链接返回信息，订单状态变化" +
                        "  接收-- ${this.orderId}---${it.data?.orderId}"
                )
                // Missing fields fall back to orderStatus 0, strokeStatus 0, an empty messageId
                // and cancel type 1, so a message without data still produces a state.
                val type = it.data?.orderStatus ?: 0
                val data = it.data?.strokeStatus ?: 0
                val orderUsrId = it.messageId ?: ""
                val cancleType = it.data?.orderCancleType ?: 1
                OrderProgressState.orderStatusChange(type, data, orderUsrId, cancleType)
            }
            .onErrorReturn {
                OrderProgressState.failure(it)
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    public fun fetchOrderState(): Flowable<OrderProgressState>? {
        if(orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // Despite the method name, this submits refuseReplaceDestination for the current order.
        var response = OrderApiImpl.getInstance().refuseReplaceDestination(orderId?:"").toFlowable()
        return response.map {
            OrderProgressState.refuseUpdateSuccess(it)
        }.onErrorReturn {OrderProgressState.failure(it)
        }
    }
}

/*
 * Exposes order screen data as Flowable<OrderState> streams: three one-shot repository requests
 * and two socket subscriptions for live order updates. Each method first checks orderId, and when
 * it is null or empty it shows an error toast, logs, and returns null instead of a stream.
 * Repository results and socket messages are mapped through OrderState factory functions, and
 * upstream errors become orderFailure states rather than error signals.
 */
package order.detail

import app.paging.PagingBase
import app.log.logWtf
import app.util.showStatusRes
import app.order.fee.OrderSocketHub
import app.order.state4.OrderState
import app.order.api2.SubstituteOrderRepositoryImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.substitutecar.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderDetailSource : PagingBase() {

    /**
     * Set by the caller before any fetch, since all five methods read it.
     */
    var orderId: String? = null

    /**
     * Emits orderIdle first, then the finishOrder result mapped through
     * confirmUpdateDestinationSuccess.
     */
    fun fetchDetail(): Flowable<OrderState>? {
        if (orderId.isNullOrEmpty()) {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId\u6570\u636e\u5f02\u5e38")
            return null
        }
        return SubstituteOrderRepositoryImpl.getInstance()
            .finishOrder(orderId ?: "")
            .toFlowable()
            .map(OrderState.Companion::confirmUpdateDestinationSuccess)
            .onErrorReturn(OrderState.Companion::orderFailure)
            .startWith(OrderState.Companion.orderIdle())
    }

    /**
     * Both flags default to false and are carried unchanged into orderDetailSuccess together with
     * the loaded detail.
     */
    fun fetchDetailWithFlags(changeRole: Boolean = false, confirmPay: Boolean = false): Flowable<OrderState>? {
        if (orderId.isNullOrEmpty())  {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId\u6570\u636e\u5f02\u5e38")
            return null
        }
        return SubstituteOrderRepositoryImpl.getInstance()
            .getOrderDetail(orderId ?: "")
            .toFlowable()
            .map { OrderState.orderDetailSuccess(it, changeRole, confirmPay) }
            .onErrorReturn(OrderState.Companion::orderFailure)
            .startWith(OrderState.orderIdle())
    }

    /**
     * Unlike the repository calls, the socket streams emit no idle state first and move delivery
     * to the Android main thread after mapping and error handling.
     */
    fun fetchDriverInfo(): Flowable<OrderState>? {
        if (orderId.isNullOrEmpty())  {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId\u6570\u636e\u5f02\u5e38")
            return null
        }
        // Both socket watches pass the designated-driving service type 4 and map errors to orderFailure.
        return OrderSocketHub.getInstance()
            .watchOrderDestination(orderId ?: "", 4)
            .map(OrderState.Companion::orderDestinationChange)
            .onErrorReturn(OrderState.Companion::orderFailure)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchTripInfo(): Flowable<OrderState>? {
        if (orderId.isNullOrEmpty())  {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId\u6570\u636e\u5f02\u5e38")
            return null
        }
        return OrderSocketHub.getInstance()
            .watchOrderStatus(orderId ?: "", 4)
            .map {
                // Missing fields get defaults: orderStatus and strokeStatus become 0, messageId
                // becomes empty and the cancel type becomes 1, so a message without data yields
                // orderStatusChange(0, 0, "", 1) when messageId is also absent.
                val orderStatus = it.data?.orderStatus ?: 0
                val strokeStatus = it.data?.strokeStatus ?: 0
                val messageId = it.messageId ?: ""
                val cancelType = it.data?.orderCancleType ?: 1
                OrderState.orderStatusChange(orderStatus, strokeStatus, messageId, cancelType)
            }
            .onErrorReturn(OrderState.Companion::orderFailure)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No idle state is emitted first here, so the only emission is the confirmOrder result mapped
     * through refuseUpdateDestinationSuccess, or an orderFailure.
     */
    fun fetchCost(): Flowable<OrderState>? {
        if (orderId.isNullOrEmpty()) {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId\u6570\u636e\u5f02\u5e38")
            return null
        }
        return SubstituteOrderRepositoryImpl.getInstance()
            .confirmOrder(orderId ?: "")
            .toFlowable()
            .map(OrderState.Companion::refuseUpdateDestinationSuccess)
            .onErrorReturn(OrderState.Companion::orderFailure)
    }

}

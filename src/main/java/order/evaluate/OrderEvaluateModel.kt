/*
 * Loads one order's details and watches its status over a socket hub, each as a stream of
 * OrderResult. Both calls need orderId set first; if it is null or empty they show an error toast,
 * log it and return null. The detail stream starts with an idle result, while the status stream
 * does not.
 */
package order.evaluate

import app.paging.PagingBase
import app.log.logWtf
import app.util.showStatusRes
import app.order.fee.OrderSocketHub
import app.rx.schedulers.makeBackThreadToMain
import app.zalreto.order.OrderApiImpl
import app.order.state5.OrderResult
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.zalreto.R
import io.reactivex.Flowable

/**
 * 订单评论数据层
 */
class OrderEvaluateModel : PagingBase() {

    /**
     * 订单id
     */
    var orderId: String? = null

    /**
     * 加载订单详细信息
     * @param refresh 是否刷新
     */
    fun loadOrderDetail(refresh: Boolean = false): Flowable<OrderResult>? {
        // Invalid ids fall through to the null return at the end.
        if (orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
        } else {
            // The refresh flag is passed through unchanged into the detail result.
            return OrderApiImpl.getInstance().getOrderDetail(orderId ?: "")
                .toFlowable()
                .makeBackThreadToMain()
                .map({ OrderResult.detailSuccess(it, refresh) })
                .onErrorReturn { OrderResult.failure(it) }
                .startWith(OrderResult.idle())
        }
        return null
    }

    /**
     * 加载订单状态
     */
    fun loadOrderStatus(): Flowable<OrderResult>? {

        if (orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // Missing socket data defaults to order status 0, stroke status 0 and cancel type 1.
        return OrderSocketHub.getInstance().watchOrderStatus(orderId ?: "", 5).map({
            OrderResult.orderStatusChange(
                it.data?.orderStatus ?: 0,
                it.data?.strokeStatus ?: 0,
                it.data?.orderCancleType ?: 1
            )
        })
            .onErrorReturn { OrderResult.failure(it) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}

/*
 * Provides two Flowables of OrderEvent for the order held in orderId: a one-time HTTP detail fetch
 * that starts with an idle event, and a socket stream of status changes delivered on the Android
 * main thread. Both return null when orderId is null or empty, so it must be set first, and errors
 * become failure events.
 */
package app.intercity.order3

import app.paging.PagingBase
import app.intercity.remote.InterCityCarRepository
import app.order.state2.OrderEvent
import app.order.fee.OrderSocketHub
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.OrderStatusChangeSocketBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * 网约车订单详情 - 拆分数据层，基于 PagingBase
 *
 * 职责：
 *  1) loadOrderDetail() 拉取订单详情 HTTP
 *  2) loadOrderStatus() 通过 Socket 监听订单状态变更
 */
class OrderDetailRepository : PagingBase() {

    var orderId: String? = null
    var address: String? = null
    var startPoint: LatLngPoint? = null
    var endPoint: LatLngPoint? = null

    fun loadOrderDetail(): Flowable<OrderEvent>? {
        // Copying the mutable property to a local lets the null check smart-cast it and keeps the
        // id fixed for the chain.
        val oid = orderId
        if (oid.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance().getOrderDetail(oid)
            .toFlowable()
            .map(OrderDetailMapper)
            .onErrorReturn(OrderDetailErrorMapper)
            .startWith(OrderEvent.idle())
    }

    fun loadOrderStatus(): Flowable<OrderEvent>? {
        val oid = orderId
        if (oid.isNullOrEmpty()) return null
        // onErrorReturn sits before observeOn, so a failure event is also delivered on the main
        // thread, and the stream completes after it.
        return OrderSocketHub.getInstance()
            .watchOrderStatus(oid, 6)
            .map(OrderStatusMapper)
            .onErrorReturn(OrderStatusErrorMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    // ---------- private mappers (static singletons, reused) ----------
    private object OrderDetailMapper : Function<OrderDetailHttpBean.DataBean, OrderEvent> {
        override fun apply(t1: OrderDetailHttpBean.DataBean) = OrderEvent.success(t1)
    }

    private object OrderDetailErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(t1: Throwable) = OrderEvent.failure(t1)
    }

    private object OrderStatusMapper : Function<OrderStatusChangeSocketBean, OrderEvent> {
        /**
         * Missing data or fields fall back to order status 0, stroke status 0 and cancel type 1.
         */
        override fun apply(t1: OrderStatusChangeSocketBean) = OrderEvent.orderStatusChange(
            t1.data?.orderStatus ?: 0,
            t1.data?.strokeStatus ?: 0,
            t1.data?.orderCancleType ?: 1
        )
    }

    private object OrderStatusErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(t1: Throwable) = OrderEvent.failure(t1)
    }
}

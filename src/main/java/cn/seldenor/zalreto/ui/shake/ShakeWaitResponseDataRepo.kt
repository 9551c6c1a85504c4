/*
 * Turns the wait-for-driver screen's sources (order API calls, an order-status socket, a local car
 * count, a random car list and an elapsed-time ticker) into Flowable streams of OrderEvent. Each
 * method maps its result through one of the private Function objects below and catches errors with
 * onErrorReturn, so subscribers get an event instead of an error. Set orderId, and orderTime if
 * the count should continue from an earlier start, before calling. retryCount controls the two
 * timer streams, and carIndexes keeps its contents across refreshRandomCars emissions.
 */
package cn.seldenor.zalreto.ui.shake

import app.paging.PagingBase
import app.log.logThrowable
import app.log.logVerbose
import app.log.logWtf
import app.rx.schedulers.makeBackThreadToMain
import app.rx.schedulers.timerPollingBeforeFilter
import app.util.DateUtils
import app.util.showStatusRes
import app.data.cache.LocationCache
import app.order.fee.OrderSocketHub
import app.order.evaluate.mapping.PublishOrderLocalSourceImpl
import app.zalreto.order.OrderApiImpl
import app.order.state5.OrderEvent
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.modulecommorder.model.bean.OrderStatusChangeSocketBean
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * @desc : 等待响应数据仓库
 */
class ShakeWaitResponseDataRepo : PagingBase() {

    /**
     * Null or empty is sent as "" to cancelOrder and getOrderDetail, while loadOrderStatus returns
     * null for either case.
     */
    var orderId: String? = ""

    /**
     * Zero or negative makes the driver wait count start at zero; a positive value shifts the
     * count by the seconds from this time to createTime.
     */
    var orderTime: Long = 0

    /**
     * Set when the repository is built, not when pollDriverResponse is subscribed, so the offset
     * does not grow with later subscriptions.
     */
    private val createTime: Long = System.currentTimeMillis()

    /**
     * Holds at most four indices; refreshRandomCars changes it in place on every emission.
     */
    private val carIndexes = arrayListOf<Int>()

    /**
     * refreshRandomCars passes retryCount > 0 as its predicate, and pollDriverResponse passes a
     * predicate that is true only when retryCount is exactly zero.
     */
    var retryCount = 0

    companion object {
        /**
         * Inclusive upper bound, so random indices fall in 1..10 and may repeat.
         */
        const val MAX_CAR_COUNT = 10
    }

    /**
     * 获取当前等待的状态
     */
    private fun buildStateFromTime(time: Long = 0): OrderEvent {
        // The default of 0 builds the first state that pollDriverResponse emits before any tick.
        val formatTime = DateUtils.formatDuration(time)
        return OrderEvent.Factory.waitResponseTimerChange(formatTime)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(cancelReason: String = ""): Flowable<OrderEvent> {
        // A latitude or longitude that does not parse is sent as 0.0; idle is emitted before the
        // cancel result or failure.
        return OrderApiImpl.getInstance().cancelOrder(orderId ?: "", LocationCache.getLat().toDoubleOrNull()
                ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0, cancelReason)
                .toFlowable()
                .map(BaseResultMapper)
                .onErrorReturn(CancelErrorMapper)
                .startWith(OrderEvent.Factory.idle())
    }

    /**
     * 加载订单信息
     */
    fun loadOrderDetail(changePage: Boolean = false): Flowable<OrderEvent> {
        // changePage is not used here; OrderDetailMapper passes it into the success event.
        return OrderApiImpl.getInstance().getOrderDetail(orderId ?: "")
                .toFlowable()
                .map(OrderDetailMapper(changePage))
                .onErrorReturn(DetailErrorMapper)
                .startWith(OrderEvent.Factory.idle())
    }

    /**
     * 加载订单状态
     */
    fun loadOrderStatus(): Flowable<OrderEvent>? {
        // Covers both null and "", shows an error toast and logs before returning null, so callers
        // must handle a null stream.
        if (orderId.isNullOrEmpty()) {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // Status events are delivered on the Android main thread.
        return OrderSocketHub.getInstance().watchOrderStatus(orderId ?: "", 5)
                .map(OrderStatusMapper)
                .onErrorReturn(StatusErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 加载本地车辆数量
     */
    fun loadLocalCarInfo(): Flowable<OrderEvent> {
        // A count of zero or less, or any error, becomes a reset event.
        return CommLocalDataSource.getInstance().getCarTypeCount(9)
                .map(CountMapper)
                .onErrorReturn(EmptyCountErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 刷新车辆信息
     */
    fun refreshRandomCars(): Flowable<OrderEvent> {
        // Slides a window over random picks: from empty it grows one index per emission up to
        // four, then [3,7,1,9] drops 3 and appends a new pick, e.g. [7,1,9,5]. toList() emits a
        // snapshot, so later changes to carIndexes do not alter lists already sent.
        return Flowable.create(FlowableOnSubscribe<List<Int>> { emitter ->
            when {
                carIndexes.size < 4 -> {
                    carIndexes.add((1..MAX_CAR_COUNT).random())
                }
                carIndexes.size >= 4 -> {
                    carIndexes.removeAt(0)
                    if (carIndexes.size < 4) {
                        carIndexes.add((1..MAX_CAR_COUNT).random())
                    }
                }
            }
            logVerbose("随机生成需要显示的车辆index:$carIndexes")
            emitter.onNext(carIndexes.toList())
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).timerPollingBeforeFilter(6, TimeUnit.SECONDS) { retryCount > 0 }
                .makeBackThreadToMain()
                .map(CarIndexListMapper)
                .onErrorReturn(CarListErrorMapper)
    }


    /**
     * 等待司机应答的计时
     */
    fun pollDriverResponse(): Flowable<OrderEvent> {
        // Example: if getSecondsBetween returns 30 and the timer emits 5, the state is built for
        // 35 seconds.
        val lastTime = if (orderTime <= 0) {
            0L
        } else {
            DateUtils.getSecondsBetween(orderTime, createTime)
        }
        // The zero-duration state from startWith is emitted first, even when lastTime is positive.
        return PublishOrderLocalSourceImpl.getInstance()
                .startTimerTask(1, TimeUnit.SECONDS) { !(retryCount < 0 || retryCount > 0) }
                .map { buildStateFromTime(lastTime + it) }
                .onErrorReturn(DriverWaitErrorMapper)
                .startWith(buildStateFromTime())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Wraps the cancel response as a cancelOrderSuccess event.
     */
    private object BaseResultMapper : Function<BaseHttpResultBean, OrderEvent> {
        override fun apply(it: BaseHttpResultBean): OrderEvent {
            return OrderEvent.Factory.cancelOrderSuccess(it)
        }
    }

    private object CancelErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(it: Throwable): OrderEvent {
            return OrderEvent.Factory.failure(it)
        }
    }

    /**
     * Carries changePage from loadOrderDetail into the success event.
     */
    private class OrderDetailMapper(private val changePage: Boolean) : Function<OrderDetailBean, OrderEvent> {
        override fun apply(it: OrderDetailBean): OrderEvent {
            return OrderEvent.Factory.orderDetailSuccess(it, changePage)
        }
    }

    private object DetailErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(t: Throwable): OrderEvent {
            return OrderEvent.Factory.failure(t)
        }
    }

    /**
     * When data or one of its fields is null, the event uses order status 0, stroke status 0 and
     * cancel type 1.
     */
    private object OrderStatusMapper : Function<OrderStatusChangeSocketBean, OrderEvent> {
        override fun apply(it: OrderStatusChangeSocketBean): OrderEvent {
            return OrderEvent.Factory.orderStatusChange(
                    it.data?.orderStatus ?: 0,
                    it.data?.strokeStatus ?: 0,
                    it.data?.orderCancleType ?: 1)
        }
    }

    private object StatusErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(it: Throwable): OrderEvent {
            return OrderEvent.Factory.failure(it)
        }
    }

    private object CountMapper : Function<Int, OrderEvent> {
        override fun apply(count: Int): OrderEvent {
            return if (count <= 0) OrderEvent.Factory.reset() else OrderEvent.Factory.countDownChange(count)
        }
    }

    /**
     * Logs the error, then resets as if no cars were counted.
     */
    private object EmptyCountErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(it: Throwable): OrderEvent {
            logThrowable(throwable = it)
            return OrderEvent.Factory.reset()
        }
    }

    /**
     * Wraps the snapshot from refreshRandomCars in a radarScanCarChange event.
     */
    private object CarIndexListMapper : Function<List<Int>, OrderEvent> {
        override fun apply(it: List<Int>): OrderEvent {
            return OrderEvent.Factory.radarScanCarChange(it)
        }
    }

    private object CarListErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(it: Throwable): OrderEvent {
            return OrderEvent.Factory.failure(it)
        }
    }

    /**
     * Logs the throwable before returning the failure event; the cancel, detail, status and
     * car-list failure mappers return failure without logging.
     */
    private object DriverWaitErrorMapper : Function<Throwable, OrderEvent> {
        override fun apply(e: Throwable): OrderEvent {
            logThrowable(throwable = e)
            return OrderEvent.Factory.failure(e)
        }
    }
}

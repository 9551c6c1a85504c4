/*
 * Builds the RxJava streams for the wait after an order is published and before a driver takes it,
 * each ending in WaitResponseEvent values. Each public method wraps one source (remote order API,
 * order socket hub, local count source, local timer), maps success through a Function object and
 * turns errors into events with onErrorReturn, so errors reach the view as events. Callers share
 * mutable state: orderId must be set before the cancel, detail or status calls, remainingCount is
 * read by the polling predicates, and shownCarIndexes persists between emissions.
 */
package cn.seldenor.privitro.ui.shake

import app.paging.PagingBase
import app.util.DateUtils
import app.log.logThrowable
import app.log.logVerbose
import app.log.logWtf
import app.rx.schedulers.makeBackThreadToMain
import app.rx.schedulers.timerPollingBeforeFilter
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import app.data.cache.LocationCache
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.modulecommorder.model.bean.OrderStatusChangeSocketBean
import app.order.fee.OrderSocketHub
import cn.seldenor.privitro.R
import cn.seldenor.privitro.model.bean.OrderDetailBean
import app.privitro.order.PublishOrderRepository as PriviTroLocalDataSource
import app.privitro.order2.OrderApiImpl as PriviTroRemoteDataSource
import order.state.WaitResponseEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * @describe 发布订单后接单前数据交互仓库
 */
internal class ShakeWaitResponseDataRepo : PagingBase() {

    /**
     * 预览倒叙默认时间
     */
    var waitTime = 0L

    /**
     * 创建时间
     */
    private val createdAt = System.currentTimeMillis()

    /**
     * 订单id
     */
    var orderId: String? = ""

    /**
     * 当前显示的车辆索引
     */
    private val shownCarIndexes = mutableListOf<Int>()

    /**
     * 控制各轮询任务是否继续的计数
     */
    var remainingCount = 0

    /**
     * Upper bound of the inclusive range 1..MAX_RANDOM_INDEX used to pick preview image indexes.
     */
    companion object {
        /**
         * 摇一摇车辆预览图随机图片参数
         */
        const val MAX_RANDOM_INDEX = 10
    }

    /**
     * 取消订单
     */
    fun cancelOrder(cancelReason: String = ""): Flowable<WaitResponseEvent> {
        // Latitude and longitude come from the cache as strings; an unparsable value falls back to
        // 0.0, and startWith emits a dismissed event before the cancel result or failure.
        return PriviTroRemoteDataSource.getInstance()
                .cancelOrder(orderId.orEmpty(), (LocationCache.getLat().toDoubleOrNull() ?: 0.0), (LocationCache.getLon().toDoubleOrNull() ?: 0.0), cancelReason)
                .toFlowable()
                .map(ResultMapper)
                .onErrorReturn(CancelErrorMapper)
                .startWith(WaitResponseEvent.dismissed())
    }

    /**
     * 请求订单详情，刷新数据
     */
    fun requestOrderDetail(detail: Boolean = false): Flowable<WaitResponseEvent> {
        // An empty string is sent when orderId is null, and the refresh flag is carried into the
        // success event by OrderDetailMapper.
        return PriviTroRemoteDataSource.getInstance()
                .getOrderDetail(orderId.orEmpty())
                .toFlowable()
                .map(OrderDetailMapper(detail))
                .onErrorReturn(DetailErrorMapper)
                .startWith(WaitResponseEvent.dismissed())
    }

    /**
     * 1.监听订单状态
     */
    fun queryOrderStatus(): Flowable<WaitResponseEvent>? {
        // Guard only for this stream: an unset or empty orderId shows an error toast, logs, and
        // returns null, so callers must handle null.
        if (orderId.isNullOrEmpty()) {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // The status stream is delivered on the Android main thread, and socket errors become
        // failure events.
        return OrderSocketHub
                .getInstance()
                .watchOrderStatus(orderId.orEmpty(), 2)
                .map(StatusChangeMapper)
                .onErrorReturn(StatusErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 2.初始化查询数量传递到view层
     */
    fun startEnterCountdown(): Flowable<WaitResponseEvent> {
        // A count of zero or less, or an error, both produce an idle event (see CountMapper and
        // LogEmptyErrorMapper).
        return CommLocalDataSource
                .getInstance()
                .getCarTypeCount(9)
                .map(CountMapper)
                .onErrorReturn(LogEmptyErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 3.加载随机车辆预览图
     */

    fun loadRandomCarIndexes(): Flowable<WaitResponseEvent> {
        // The emitter body mutates shownCarIndexes each time it runs, so the list acts as a
        // sliding window across runs.
        val randomCarIndexes = Flowable.create<List<Int>>({ emitter ->
            // 只保留4个图片显示，踢出上次显示的图片，保留最新生成的图片
            when {
                // While filling, one random index from 1 to 10 is appended per run; duplicates are
                // possible.
                shownCarIndexes.size < 4 -> {
                    // 第一次 或 还没满4个，就往后加，不 remove
                    shownCarIndexes.add((1..MAX_RANDOM_INDEX).random())
                }
                // When full, the oldest entry is dropped first, so the list returns to four
                // entries.
                shownCarIndexes.size >= 4 -> {
                    // 已满，把旧的踢一个，再加一个新的
                    shownCarIndexes.removeAt(0)
                    // After removeAt(0) a full list has three entries, so this add always runs;
                    // for example [3,7,1,9] becomes [7,1,9] and then [7,1,9,5].
                    if (shownCarIndexes.size < 4) shownCarIndexes.add((1..MAX_RANDOM_INDEX).random())
                }
            }
            logVerbose("随机生成需要显示的车辆index:${shownCarIndexes}")
            // A copy is emitted so later mutations of shownCarIndexes do not change lists already
            // sent downstream.
            emitter.onNext(shownCarIndexes.toList())
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
        // The polling predicate is true only while remainingCount is above zero.
        return randomCarIndexes
                // 6秒刷新一次车辆图片
                .timerPollingBeforeFilter(6L, TimeUnit.SECONDS) { remainingCount > 0 }
                .makeBackThreadToMain()
                .map(ListMapper)
                .onErrorReturn(RadarScanCarsErrorMapper)
    }

    /**
     * 4.等待司机接单计时
     */
    fun pollDriverResponse(): Flowable<WaitResponseEvent> {
        // Seconds already elapsed between waitTime and this repo's creation, or 0 when no waitTime
        // was set; for example 30 plus a tick value of 5 gives 35 passed to toTimeResult.
        val alreadyWaited = if (waitTime <= 0) 0L
        else DateUtils.getSecondsBetween(waitTime, createdAt)
        // This predicate is true only when remainingCount equals zero, the opposite of the car
        // image predicate; an initial zero-duration event is emitted before any tick.
        return PriviTroLocalDataSource
                .getInstance()
                .startTimerTask(1, TimeUnit.SECONDS) { remainingCount >= 0 && 1 > remainingCount }
                .map { toTimeResult(alreadyWaited + it) }
                .onErrorReturn(RadarErrorMapper)
                .startWith(toTimeResult())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 更新时间返回
     * @param millis Long 倒叙时间
     */
    private fun toTimeResult(millis: Long = 0L): WaitResponseEvent {
        // Formats the given value with DateUtils.formatDuration and wraps it as a timer change
        // event.
        return DateUtils.formatDuration(millis)
                .let { WaitResponseEvent.waitResponseTimerChange(it) }
    }

    /**
     * 取消订单结果映射到 ShakeWaitResponseModelResult
     */
    private object ResultMapper : Function<BaseHttpResultBean, WaitResponseEvent> {
        override fun apply(it: BaseHttpResultBean): WaitResponseEvent {
            return WaitResponseEvent.cancelOrderSuccess(it)
        }
    }

    /**
     * 失败回调
     */
    private object CancelErrorMapper : Function<Throwable, WaitResponseEvent> {
        override fun apply(it: Throwable): WaitResponseEvent {
            return WaitResponseEvent.failure(it)
        }
    }


    /**
     * 订单详情成功回调
     */
    private class OrderDetailMapper(private val refreshData: Boolean) : Function<OrderDetailBean, WaitResponseEvent> {
        override fun apply(it: OrderDetailBean): WaitResponseEvent {
            return WaitResponseEvent.orderDetailSuccess(it, refreshData)
        }
    }

    /**
     * 订单详情失败回调
     */
    private object DetailErrorMapper : Function<Throwable, WaitResponseEvent> {
        override fun apply(t: Throwable): WaitResponseEvent {
            return WaitResponseEvent.failure(t)
        }
    }

    /**
     * 成功
     */
    private object StatusChangeMapper : Function<OrderStatusChangeSocketBean, WaitResponseEvent> {
        /**
         * Fallbacks when data or fields are null: order and stroke status 0, empty message id,
         * cancel type 1.
         */
        override fun apply(it: OrderStatusChangeSocketBean): WaitResponseEvent {
            return WaitResponseEvent.orderStatusChange(it.data?.orderStatus ?: 0,
                    it.data?.strokeStatus ?: 0, it.messageId.orEmpty(), it.data?.orderCancleType
                    ?: 1)
        }
    }

    /**
     * 状态出错
     */
    private object StatusErrorMapper : Function<Throwable, WaitResponseEvent> {
        override fun apply(it: Throwable): WaitResponseEvent {
            return WaitResponseEvent.failure(it)
        }
    }

    /**
     * 车辆数量映射到 ShakeWaitResponseModelResult
     */
    private object CountMapper : Function<Int, WaitResponseEvent> {
        /**
         * Non-positive counts map to idle; for example 0 gives idle while 3 gives
         * countDownChange(3).
         */
        override fun apply(count: Int): WaitResponseEvent {
            if (count <= 0) {
                return WaitResponseEvent.idle()
            }
            return WaitResponseEvent.countDownChange(count)
        }
    }

    /**
     * 数量失败回调
     */
    private object LogEmptyErrorMapper : Function<Throwable, WaitResponseEvent> {
        /**
         * Logs the error and returns idle instead of a failure event, so a count error looks the
         * same to the view as a zero count.
         */
        override fun apply(it: Throwable): WaitResponseEvent {
            logThrowable(throwable = it)
            return WaitResponseEvent.idle()
        }
    }

    /**
     * 随机车辆id映射到 ShakeWaitResponseModelResult
     */
    private object ListMapper : Function<List<Int>, WaitResponseEvent> {
        override fun apply(ids: List<Int>): WaitResponseEvent {
            return WaitResponseEvent.radarScanCarChange(ids)
        }
    }

    /**
     * 随机车辆失败回调
     */
    private object RadarScanCarsErrorMapper : Function<Throwable, WaitResponseEvent> {
        override fun apply(t: Throwable): WaitResponseEvent {
            return WaitResponseEvent.failure(t)
        }
    }


    /**
     * 计时失败回调
     */
    private object RadarErrorMapper : Function<Throwable, WaitResponseEvent> {
        /**
         * Unlike the other failure mappers in this class, this one logs the throwable before
         * emitting the failure event.
         */
        override fun apply(t: Throwable): WaitResponseEvent {
            logThrowable(throwable = t)
            return WaitResponseEvent.failure(t)
        }
    }


}

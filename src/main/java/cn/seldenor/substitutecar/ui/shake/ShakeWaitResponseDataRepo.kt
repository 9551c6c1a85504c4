/*
 * Builds the reactive streams for a screen that waits for a driver to respond to an order, and
 * turns every result into a WaitResponseState. It watches order status through a socket hub, reads
 * a car-type count from local data, rotates random car indexes for a radar animation, ticks an
 * elapsed-time display, and cancels or reloads the order. The mutable fields are shared state:
 * orderId must be set before the order calls, and count is read by the polling and timer
 * predicates. Errors become failure or idle states instead of error signals.
 */
package cn.seldenor.substitutecar.ui.shake

import app.data.cache.LocationCache
import app.evaluate.label.OrderEvaluateLabelProvider
import app.log.logThrowable
import app.log.logVerbose
import app.log.logWtf
import app.order.api2.SubstituteOrderRepositoryImpl
import app.order.fee.OrderSocketHub
import app.order.state4.WaitResponseState
import app.paging.PagingBase
import app.rx.schedulers.makeBackThreadToMain
import app.rx.schedulers.timerPollingBeforeFilter
import app.util.DateUtils
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.substitutecar.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * startTime is fixed when the object is constructed, so the timer's offset measures from creation
 * of this repo, not from subscription.
 */
internal class ShakeWaitResponseDataRepo : PagingBase() {

    // 开始计时
    private val startTime = System.currentTimeMillis()
    // 订单ID
    var orderId: String? = ""
    // 定时器计时次数
    var count = 0
    // 创建订单时间戳
    var orderCreateTime: Long = 0L

    companion object {
        // 最大车辆下标
        const val MAX_CAR_INDEX = 10
    }

    // 上一次扫描获取的车辆下标
    private val carIndexes = arrayListOf<Int>()

    /**
     * 查询订单状态，订单ID为空时返回null
     */
    fun observeOrderStatus(): Flowable<WaitResponseState>? {
        // With no orderId it shows an error toast, logs, and returns null, so callers must
        // null-check instead of subscribing.
        if (orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE
                .showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        return OrderSocketHub.getInstance().watchOrderStatus(orderId ?: "", 4)
            .map {
                // Missing payload fields fall back to status 0, an empty messageId and cancel type
                // 1.
                WaitResponseState.factory.orderStatusSuccess(
                    orderStatus = it.data?.orderStatus ?: 0,
                    strokeStatus = it.data?.strokeStatus ?: 0,
                    messageId = it.messageId ?: "",
                    orderCancleType = it.data?.orderCancleType ?: 1
                )
            }
            .onErrorReturn {
                // An error is emitted as a failure state, so subscribers receive one last item and
                // the stream does not signal an error.
                WaitResponseState.factory.failure(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadCommLocalData(): Flowable<WaitResponseState> {
        return CommLocalDataSource.getInstance()
            .getCarTypeCount(9)
            .map {
                // A count of zero or less means idle. For example, 3 gives countDownSuccess(3).
                if (it <= 0) {
                    return@map WaitResponseState.factory.idle()
                }
                return@map WaitResponseState.factory.countDownSuccess(it)
            }
            .onErrorReturn {
                logThrowable(throwable = it)
                WaitResponseState.factory.idle()
            }
            .observeOn(AndroidSchedulers.mainThread()) // 主线程
    }

    // 雷达扫描车辆 6s
    fun observeRandomCarIndexes(): Flowable<WaitResponseState> {
        // carIndexes never holds more than four entries. Below four, one random index from 1 to 10
        // is appended. At four, the oldest is dropped and a new one appended, so [3,7,1,9] becomes
        // [7,1,9,x]. Indexes may repeat.
        return Flowable.create<List<Int>>({
            //随机生成车辆列表
            if (carIndexes.size < 4) {
                carIndexes.add((1..MAX_CAR_INDEX).random())
            } else if (carIndexes.size >= 4) {
                carIndexes.removeAt(0)
                if (carIndexes.size < 4) {
                    carIndexes.add((1..MAX_CAR_INDEX).random())
                }
            }
            logVerbose("随机生成需要显示的车辆index:$carIndexes")
            // A copy is emitted so later changes to carIndexes do not alter lists already
            // delivered.
            it.onNext(carIndexes.toList())
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .let {
                it.timerPollingBeforeFilter(
                    6, TimeUnit.SECONDS
                ) { count > 0 }
            }
            .makeBackThreadToMain()
            .map {
                WaitResponseState.factory.changeCarIndex(it.toMutableList())
            }
            .onErrorReturn {
                WaitResponseState.factory.failure(it)
            }
    }


    // 等待服务响应，定时调度
    fun observeWaitDriverResponse(): Flowable<WaitResponseState> {
        // surplusTime is the gap from order creation to startTime, or 0 when no creation time was
        // set.
        val surplusTime = if (orderCreateTime <= 0) 0L else {
            // 下单时间到开始计时的时间差
            DateUtils.getSecondsBetween(orderCreateTime, startTime)
        }

        // startWith emits a zero duration at once, before the first tick, and this value ignores
        // surplusTime.
        return OrderEvaluateLabelProvider.getInstance()
            .startTimerTask(1, TimeUnit.SECONDS) {
                count >= 0 && 1 > count
            }
            .map {
                // Each tick is shifted by surplusTime so the display continues from order
                // creation. A tick of 5 with surplusTime 90 formats 95.
                formatRemainingTime(it + surplusTime)
            }
            .onErrorReturn {
                logThrowable(throwable = it)
                WaitResponseState.factory.failure(it)
            }
            .startWith(formatRemainingTime()) // 马上发送一次数据
            .observeOn(AndroidSchedulers.mainThread()) // 主线程
    }

    private fun formatRemainingTime(remainingTime: Long = 0L): WaitResponseState {

        val timeStr = DateUtils.formatDuration(remainingTime)
        return WaitResponseState.factory.waitResponseTimeChange(timeStr)
    }


    /*===========================订单=============================*/
    fun cancelOrder(cancelReason: String = ""): Flowable<WaitResponseState> {
        // A null orderId becomes an empty string and unparsable coordinates become 0.0. An empty
        // state is emitted first, before the server result.
        return SubstituteOrderRepositoryImpl.getInstance()
            .cancelOrder(
                orderId = orderId ?: "",
                cancelOriginLat = LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                cancelOriginLon = LocationCache.getLon().toDoubleOrNull() ?: 0.0,
                cancelReason = cancelReason
            )
            .toFlowable()
            .map {
                WaitResponseState.factory.cancelOrderSuccess(it)
            }
            .onErrorReturn {
                WaitResponseState.factory.failure(it)
            }
            .startWith(WaitResponseState.factory.empty())
    }

    fun getOrderDetail(isByPass: Boolean = false): Flowable<WaitResponseState> {
        return SubstituteOrderRepositoryImpl.getInstance()
            .getOrderDetail(orderId ?: "")
            .toFlowable()
            .map {
                // isByPass is passed into the detail state unchanged. As with cancelOrder, an
                // empty state precedes the result.
                WaitResponseState.factory.orderDetailSuccess(
                    it,
                    isByPass
                )
            }
            .onErrorReturn {
                WaitResponseState.factory.failure(it)
            }
            .startWith(WaitResponseState.factory.empty())
    }

}

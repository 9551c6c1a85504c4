/*
 * Builds the reactive streams behind an order-detail map: a per-second wait counter, a one-shot
 * order detail fetch, a socket feed of the driver's position, and deprecated track queries.
 * Callers set orderId, status and waitSeconds on the instance before subscribing, because the
 * streams read these fields. Status is also read again inside predicates and mappers while a
 * stream runs. Each stream turns an upstream error into an OrderMapInfo.fromError item instead of
 * an error signal. Durations under 60 seconds stay in seconds and longer ones are rounded half-up
 * to whole minutes; distances under 1000 stay in meters and longer ones become kilometers with one
 * decimal.
 */
package cn.seldenor.substitutecar.ui.orderdetail.map

import app.paging.PagingBase
import app.util.DateUtils
import app.util.showStatusRes
import app.log.logVerbose
import app.log.logWtf
import app.rx.schedulers.downToBackThread
import app.order.fee.OrderSocketHub
import app.order.state5.OrderMapInfo
import app.order.evaluate.mapping.PublishOrderLocalSourceImpl as SubstituteCarLocalDataSource
import app.order.api2.SubstituteOrderRepositoryImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapTrackBean
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.OrderDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.remote.track.MapTrackRemoteDataSource
import cn.seldenor.substitutecar.R
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class OrderMapDataRepo : PagingBase() {

    var originPoint: LatLngPoint? = null
    var destPoint: LatLngPoint? = null

    @Volatile
    var driverPoint: LatLngPoint? = null
    /**
     * Multiplied by 1000 and passed as a millisecond value with startTime to
     * DateUtils.getSecondsBetween in waitDriverResponse; zero or a negative value means no earlier
     * wait is added to the counter.
     */
    var waitSeconds: Long = 0
    /**
     * Captured once when the repo is built, so the wait offset is measured against construction
     * time, not subscription time.
     */
    private val startTime = System.currentTimeMillis()
    @Volatile
    var running = false
    /**
     * A null or empty id makes every loader below return null instead of a stream, so callers must
     * handle null.
     */
    var orderId: String? = ""
    /**
     * Starts at -1, which fails the range checks below for 0, 1 and 1..2, and falls to the
     * finished branch in defaultInfo and trackMapper.
     */
    var status: Int = -1

    // 等待司机接单界面，地图显示等待耗时
    fun waitDriverResponse(): Flowable<OrderMapInfo> {
        // Computed once per call, before any tick, so each emission is this fixed offset plus the
        // timer's tick value.
        val waitTime = if (waitSeconds > 0) DateUtils.getSecondsBetween(waitSeconds * 1000, startTime) else 0L
        // The timer is given a predicate that is true only while status is 0. startWith puts the
        // offset value first, so the map shows a duration before the first one-second tick.
        return SubstituteCarLocalDataSource
                .getInstance()
                .startTimerTask(1L, TimeUnit.SECONDS) { status in 0 until 1 }
                .map { toDurationInfo(waitTime + it) }
                .onErrorReturn { OrderMapInfo.fromError(it) }
                .startWith(toDurationInfo(waitTime))
                .observeOn(AndroidSchedulers.mainThread())
    }

    // 秒数转换为耗时信息（不足一分钟按秒显示，否则按分钟显示）
    private fun toDurationInfo(seconds: Long): OrderMapInfo =
            if (seconds < 60) {
                // For example 45 seconds yields "45" with SECONDS.
                OrderMapInfo.ofDuration(seconds.toString(), TimeUnit.SECONDS)
            } else {
                // Rounded half-up to zero decimals: 90 seconds is 1.5 and yields "2", while 149
                // seconds is about 2.48 and yields "2".
                val minutes = BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
                OrderMapInfo.ofDuration(minutes.toString(), TimeUnit.MINUTES)
            }

    /**
     * 请求订单数据
     */
    fun loadOrderDetail(): Flowable<OrderMapInfo>? {
        // Unlike the other guards, this one also shows an error toast through the application
        // context before returning null.
        if (orderId.isNullOrEmpty()) {
            showStatusRes(
                    BaseApplication.INSTANCE,
                    ToastStatus.ERROR,
                    R.string.error_msg_data_un_know
            )
            logWtf("orderId数据异常")
            return null
        }
        // The Single becomes a Flowable with one item or one error item. There is no observeOn
        // here, unlike the timer and socket streams, so the subscriber chooses the thread.
        return SubstituteOrderRepositoryImpl.getInstance()
                .getOrderData(orderId ?: "")
                .toFlowable()
                .map { OrderMapInfo.fromDataBean(it) }
                .onErrorReturn { OrderMapInfo.fromError(it) }
    }

    /**
     * 已行驶轨迹
     */
    @Deprecated("目前不需要显示已行驶轨迹")
    fun loadTrackFromService(): Flowable<OrderMapInfo>? {
        // Guards the same way as loadOrderDetail but only logs, with no toast.
        if (orderId.isNullOrEmpty()) {
            logWtf("【代驾】订单详情地图部分，orderId数据异常")
            return null
        }
        return createDriverTrack()
    }

    /**
     * 【定时查询已行驶轨迹】
     */
    @Deprecated("目前不需要显示已行驶轨迹")
    private fun createDriverTrack() = MapTrackRemoteDataSource
            .getInstance()
            .startQueryOrderDriverTrackTimerTask(orderId ?: "", waitSeconds * 1000, 10L) { status in 3..7 }
            .map { OrderMapInfo.ofEmptyTrack() }
            .onErrorReturn { OrderMapInfo.fromError(it) }// 当请求失败时发送错误对象
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * 司机位置信息，由socket获取。
     * （of locations as [OrderMapInfo.ofDriverLocation],else as error [OrderMapInfo.fromError] ）
     */
    fun observeDriverLocation(): Flowable<OrderMapInfo>? {
        // Same guard as the track loaders: it logs and returns null.
        if (orderId.isNullOrEmpty()) {
            logWtf("【代驾】订单详情地图部分，orderId数据异常")
            return null
        }
        // The watch receives a predicate that is true only while status is 1 or 2. The 200 ms
        // debounce emits a location only after 200 ms pass with no newer one, so a burst of socket
        // pushes reaches the map as its last value.
        return OrderSocketHub
                .getInstance()
                .watchDriverLocation(orderId ?: "", 4) { status in 1 until 3 }
                .debounce(200, TimeUnit.MILLISECONDS)
                .map { toDriverLocationInfo(it) }
                .onErrorReturn { OrderMapInfo.fromError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    // 司机位置数据转换为地图信息
    private fun toDriverLocationInfo(bean: OrderDriverLocationSocketBean.DataBean): OrderMapInfo =
            OrderMapInfo.ofDriverLocation(
                    bean.lat, bean.lon,
                    bean.duration.run {
                        // Same rule as toDurationInfo: 45 gives "45", and 150 is 2.5, which rounds
                        // half-up to "3" minutes. The unit argument below must use the same 60
                        // threshold so that number and unit agree.
                        if (this < 60) {
                            toString()
                        } else {
                            val minutes = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
                            minutes.toString()
                        }
                    },
                    if (bean.duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                    bean.distance.run {
                        // For example, 850 gives "850" in M, and 1234 divides to 1.2 at one
                        // decimal half-up, giving "1.2" in KM.
                        if (this < 1000) {
                            toString()
                        } else {
                            val distanceKm = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(1000), 1, BigDecimal.ROUND_HALF_UP)
                            distanceKm.toDouble().toString()
                        }
                    },
                    if (bean.distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                    String.format("%.2f", bean.price)
            )


    /**
     * 【已行驶轨迹】
     */
    @Deprecated("目前不需要显示已行驶轨迹")
    fun loadTrack(): Flowable<OrderMapInfo>? {
        // Same guard as observeDriverLocation: it logs and returns null.
        if (orderId.isNullOrEmpty()) {
            logWtf("【代驾】订单详情地图部分，orderId数据异常")
            return null
        }
        // startWith emits defaultInfo first, so the map shows zero values until the track request
        // answers; errors from the mapper or the request become error items.
        return MapTrackRemoteDataSource
                .getInstance()
                .getTrackForOrder(orderId ?: "")
                .compose(trackMapper())// track 转换器
                .onErrorReturn { OrderMapInfo.fromError(it) }// 当请求失败时发送错误对象
                .startWith(defaultInfo())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // 轨迹数据返回前的默认显示信息
    private fun defaultInfo() = when (status) {
        // The range 1 until 2 holds only 1, so status 1 gives a waiting placeholder and any other
        // status, including -1, gives a finished one, both with zero values and no points.
        !in 1 until 2 -> OrderMapInfo.ofFinished("0", TimeUnit.SECONDS, "0", DistanceUnit.M, emptyList())
        else -> OrderMapInfo.ofWaiting("0", TimeUnit.SECONDS, "0", DistanceUnit.M, emptyList())
    }

    @Deprecated("现在不需要显示已行驶轨迹")
    private fun trackMapper() =
            FlowableTransformer<MapTrackBean, OrderMapInfo> { upstream ->
                upstream.downToBackThread()
                        .map { output ->
                            val distance = output.distance
                            val duration = output.duration
                            // Status is read for each emitted track, so a status change between
                            // emissions switches which factory builds the result.
                            when (status) {
                                !in 1 until 2 -> {
                                    logVerbose("【代驾】Data，订单正在进行中/订单已结束，轨迹数据point ： ${output.points}")
                                    OrderMapInfo.ofFinished(
                                            duration.run {
                                                if (this < 60) {
                                                    toString()
                                                } else {
                                                    val minutes = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
                                                    minutes.toString()
                                                }
                                            },
                                            if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                                            distance.run {
                                                if (this < 1000) {
                                                    toString()
                                                } else {
                                                    // The exact division by 1000 always terminates, and
                                                    // setScale then rounds half-up: 1250 becomes 1.25
                                                    // and then "1.3". This gives the same result as the
                                                    // one-step scaled divide in toDriverLocationInfo.
                                                    val distanceKm = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP)
                                                    distanceKm.toDouble().toString()
                                                }
                                            },
                                            if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                                            output.points
                                    )
                                }
                                else -> {
                                    // This branch is reached only when status is exactly 1. It
                                    // formats the values the same way as the finished branch and
                                    // differs only in the factory called.
                                    logVerbose("【代驾】Data，等待司机接乘客，轨迹数据point ： ${output.points}")
                                    OrderMapInfo.ofWaiting(
                                            duration.run {
                                                if (this < 60) {
                                                    toString()
                                                } else {
                                                    val minutes = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
                                                    minutes.toString()
                                                }
                                            },
                                            if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                                            distance.run {
                                                if (this < 1000) {
                                                    toString()
                                                } else {
                                                    val distanceKm = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP)
                                                    distanceKm.toDouble().toString()
                                                }
                                            },
                                            if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                                            output.points
                                    )
                                }
                            }
                        }.onErrorReturn { OrderMapInfo.fromError(it) }// 当请求失败时发送错误对象
            }

    companion object {

        @Deprecated("已废弃")
        fun reset() {

        }
    }
}

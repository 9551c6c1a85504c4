/*
 * Builds RxJava Flowable streams of MapState for the order-detail map: a timer that counts how
 * long the order has waited for a driver to respond, live driver position, time, distance and fee
 * from the order socket, and deprecated loaders for the driven track. The streams read the mutable
 * fields orderId, orderStatus and timeoutSeconds, so callers set these before asking for a stream.
 * The stop conditions passed to the timer and socket sources read orderStatus again each time they
 * run, so a later status change is seen. Errors are turned into a failure MapState by the private
 * mapper objects, and every public stream delivers on the Android main thread.
 */
package cn.seldenor.zalreto.ui.orderdetail.map

import app.paging.PagingBase
import app.util.DateUtils
import app.log.logVerbose
import app.log.logWtf
import app.rx.schedulers.downToBackThread
import app.order.fee.OrderSocketHub
import app.order.evaluate.mapping.PublishOrderLocalSourceImpl
import app.order.state5.MapState
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapTrackBean
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.OrderDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.remote.track.MapTrackRemoteDataSource
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 订单详情地图数据仓库
 * 主要进行请求以及数据整理
 */
class OrderMapDataRepo : PagingBase() {

    /**
     * 订单起点经纬度
     */
    var pickupPoint: LatLngPoint? = null

    /**
     * 订单终点经纬度
     */
    var dropoffPoint: LatLngPoint? = null

    /**
     * 司机经纬度
     */
    @Volatile
    var driverPoint: LatLngPoint? = null

    /**
     * 秒级时间，用于计算已等待时长和轨迹查询
     */
    var timeoutSeconds: Long = 0L
    /**
     * 司机端追踪开启标志
     */
    @Volatile
    var trackingEnabled: Boolean = false
    /**
     * 订单ID
     */
    var orderId: String? = ""
    /**
     * 订单状态
     */
    var orderStatus = -1
    /**
     * Set once when the repo is built; waitForDriverResponse passes it to DateUtils as the second
     * time point for the starting wait count.
     */
    val createTimeMillis: Long = System.currentTimeMillis()

    companion object {
        /**
         * 已废弃
         */
        @JvmStatic
        @Deprecated("已废弃")
        fun doNothing() {
        }
    }

    /**
     * 目前不需要显示已行驶轨迹
     */
    @Deprecated("目前不需要显示已行驶轨迹", ReplaceWith(""))
    private fun createDriverTrack(): Flowable<MapState> {
        // Polls the remote track source with timeoutSeconds converted to milliseconds and a value
        // of 10, then replaces each Unit item with an idle state, so no track data reaches the UI
        // from here.
        return MapTrackRemoteDataSource
                .getInstance()
                .startQueryOrderDriverTrackTimerTask(orderId ?: "", timeoutSeconds * 1000, 10L) {
                    // Condition handed to the data source; it is true for statuses 3 through 7
                    // inclusive and is read again on each check.
                    orderStatus in 3..7
                }.map(EmptyTrackMapper)
                .onErrorReturn(TrackErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 现在不需要显示已行驶轨迹
     */
    @Deprecated("现在不需要显示已行驶轨迹")
    private fun trackTransformer(): FlowableTransformer<MapTrackBean, MapState> {
        // Moves work off the main thread, then formats each track bean. Example: duration 150 s is
        // 2.5 min, rounded half-up to "3" MINUTES; distance 2345 m becomes 2.345, scaled to "2.3"
        // KM.
        return FlowableTransformer<MapTrackBean, MapState> { upstream ->
            upstream
                    .downToBackThread()
                    .map {
                        val distance = it.distance
                        val duration = it.duration
                        // The range 1..1 matches status 1 only; every other value, including 0 and
                        // -1, takes the in-route branch.
                        if (orderStatus in 1..1) {
                            logVerbose("【出租车】Data，等待司机接乘客，轨迹数据point ： ${it.points}")
                            MapState.ofWaitPickupMapInfo(
                                    if (duration < 60) duration.toString()
                                    else BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString(),
                                    if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                                    if (distance < 1000) distance.toString()
                                    else BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString(),
                                    if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                                    it.points
                            )
                        } else {
                            logVerbose("【出租车】Data，订单正在进行中/订单已结束，轨迹数据point ： ${it.points}")
                            MapState.ofOrderInRoute(
                                    if (duration < 60) duration.toString()
                                    else BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString(),
                                    if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                                    if (distance < 1000) distance.toString()
                                    else BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString(),
                                    if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                                    it.points
                            )
                        }
                    }.onErrorReturn(MapTrackErrorMapper)
        }
    }
    /**
     * 目前不需要显示已行驶轨迹
     */
    @Deprecated("目前不需要显示已行驶轨迹")
    fun loadTrackOnce(): Flowable<MapState>? {
        // The local copy lets the null-or-empty check smart-cast id to a non-null String for the
        // request below.
        val id = orderId
        if (id.isNullOrEmpty()) {
            logWtf("【出租车】订单详情地图部分，orderId数据异常")
            return null
        }
        // fallbackResult() is built when this method is called, so the zero placeholder is emitted
        // first and uses the orderStatus of that moment. It is followed by the transformed track
        // or a failure state.
        return MapTrackRemoteDataSource
                .getInstance()
                .getTrackForOrder(id)
                .compose(trackTransformer())
                .onErrorReturn(DetailErrorMapper)
                .startWith(fallbackResult())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 更新司机位置，动态信息
     */
    fun observeDriverLocation(): Flowable<MapState>? {
        val id = orderId
        if (id.isNullOrEmpty()) {
            logWtf("【出租车】订单详情地图部分，orderId数据异常")
            return null
        }
        // Watches socket locations with 5 and a condition that holds for statuses 1 and 2.
        // Debounce drops any update followed by another within 200 ms, so a burst yields only its
        // last item, which is then mapped.
        return OrderSocketHub.getInstance()
                .watchDriverLocation(id, 5) {
                    orderStatus in 1 until 3
                }.debounce(200, TimeUnit.MILLISECONDS)
                .map { mapDriverLocation(it) }
                .onErrorReturn(DriverLocationErrorMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 现在不需要显示已行驶轨迹
     * @see createDriverTrack
     */
    @Deprecated("目前不需要显示已行驶轨迹")
    fun loadDriverTrack(): Flowable<MapState>? {
        val id = orderId
        if (id.isNullOrEmpty()) {
            logWtf("【出租车】订单详情地图部分，orderId数据异常")
            return null
        }
        // The check above means the "?: \"\"" fallback inside createDriverTrack is not reached
        // from this path.
        return createDriverTrack()
    }
    /**
     * 出租车发单后，订单地图的等待司机应答计时
     */
    fun waitForDriverResponse(): Flowable<MapState> {
        // The base count is 0 when timeoutSeconds is zero or negative; otherwise the seconds value
        // is converted to milliseconds and compared with createTimeMillis.
        val time = if (timeoutSeconds > 0) {
            val millis = timeoutSeconds * 1000
            DateUtils.getSecondsBetween(millis, createTimeMillis)
        } else 0L

        // Each tick adds the tick value to the base count. startWith emits the base count
        // formatted first, so the UI shows a value before the first one-second tick.
        return PublishOrderLocalSourceImpl
                .getInstance()
                .startTimerTask(1, TimeUnit.SECONDS) {
                    // The first test is implied by the second, so this holds only while
                    // orderStatus is exactly 0.
                    orderStatus >= 0 && orderStatus in 0..0
                }
                .map {
                    // Example: base 50 plus tick 40 gives 90 s, which is 1.5 min and rounds
                    // half-up to "2" MINUTES; 89 s gives "1".
                    val sec = time + it
                    MapState
                            .ofWaitResponseTimer(
                                    if (sec < 60) sec.toString()
                                    else BigDecimal.valueOf(sec).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString(),
                                    if (sec < 60) TimeUnit.SECONDS else TimeUnit.MINUTES
                            )
                }.onErrorReturn(WaitResponseErrorMapper)
                .startWith(
                        MapState
                                .ofWaitResponseTimer(
                                        if (time < 60) time.toString()
                                        else BigDecimal.valueOf(time).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString(),
                                        if (time < 60) TimeUnit.SECONDS else TimeUnit.MINUTES
                                )
                ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Zero duration, zero metres and an empty point list, as either the wait-pickup or the
     * in-route state, chosen by the same status-1 test as trackTransformer.
     */
    private fun fallbackResult(): MapState {
        return if (orderStatus in 1..1) {
            MapState.ofWaitPickupMapInfo("0", TimeUnit.SECONDS, "0", DistanceUnit.M, listOf())
        } else {
            MapState.ofOrderInRoute("0", TimeUnit.SECONDS, "0", DistanceUnit.M, listOf())
        }
    }

    /**
     * Below 60 the text is whole seconds; from 60 the text is minutes rounded half-up: 60 gives
     * "1", 89 gives "1", 90 gives "2".
     */
    private fun formatDuration(value: Long): MapState {
        return if (value < 60) {
            MapState.ofWaitResponseTimer(value.toString(), TimeUnit.SECONDS)
        } else {
            val minutes = BigDecimal.valueOf(value)
                    .divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
            MapState.ofWaitResponseTimer(minutes.toString(), TimeUnit.MINUTES)
        }
    }

    /**
     * Converts one socket location into display text. Duration uses the same 60-second switch as
     * the timers. Distance switches to km at 1000 m with one decimal: 1000 gives "1.0", 1549 gives
     * "1.5".
     */
    private fun mapDriverLocation(data: OrderDriverLocationSocketBean.DataBean): MapState {
        val duration = data.duration.toLong()
        val distance = data.distance.toLong()
        val fee = data.price
        val lat = data.lat
        val lon = data.lon
        val durationText = if (duration < 60) {
            duration.toString()
        } else {
            BigDecimal.valueOf(duration)
                    .divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP)
                    .toString()
        }
        val durationUnit = if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES
        val distanceText = if (distance < 1000) {
            distance.toString()
        } else {
            BigDecimal.valueOf(distance)
                    .divide(BigDecimal.valueOf(1000), 1, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
                    .toString()
        }
        val distanceUnit = if (distance < 1000) DistanceUnit.M else DistanceUnit.KM
        // String.format with no locale uses the default locale, so the decimal separator follows
        // the device settings; fee always shows two decimals.
        val feeText = "%.2f".format(fee)
        return MapState.ofDriverLocation(
                lat,
                lon,
                durationText,
                durationUnit,
                distanceText,
                distanceUnit,
                feeText
        )
    }

    /**
     * onErrorReturn emits this failure state in place of the error and then completes the stream,
     * so the subscriber gets no onError call.
     */
    private object DetailErrorMapper : Function<Throwable, MapState> {
        override fun apply(throwable: Throwable): MapState {
            return MapState.ofFailure(throwable)
        }
    }

    /**
     * Used by createDriverTrack after its idle mapping.
     */
    private object TrackErrorMapper : Function<Throwable, MapState> {
        override fun apply(throwable: Throwable): MapState {
            return MapState.ofFailure(throwable)
        }
    }

    /**
     * Used inside trackTransformer, so an error there becomes a failure state before the outer
     * DetailErrorMapper sees it.
     */
    private object MapTrackErrorMapper : Function<Throwable, MapState> {
        override fun apply(throwable: Throwable): MapState {
            return MapState.ofFailure(throwable)
        }
    }

    /**
     * Ends the driver-location stream with a failure state when the socket source or the mapping
     * throws.
     */
    private object DriverLocationErrorMapper : Function<Throwable, MapState> {
        override fun apply(throwable: Throwable): MapState {
            return MapState.ofFailure(throwable)
        }
    }

    /**
     * Ends the wait-response timer with a failure state on any error.
     */
    private object WaitResponseErrorMapper : Function<Throwable, MapState> {
        override fun apply(throwable: Throwable): MapState {
            return MapState.ofFailure(throwable)
        }
    }

    /**
     * Ignores its input and always returns the idle state.
     */
    private object EmptyTrackMapper : Function<Unit, MapState> {
        override fun apply(emptyItem: Unit): MapState {
            return MapState.idle()
        }
    }

}

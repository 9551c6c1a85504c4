/*
 * Turns an order's id and status into RxJava Flowable streams of OrderEvent items for the
 * order-detail map. The streams are a one-second wait-for-driver timer, the order's recorded
 * route, live driver positions from a socket hub, and deprecated track streams. Callers must set
 * orderId before asking for a stream, or the public builders return null. They should also set
 * waitSeconds before starting the timer. Status predicates handed to the timer and socket sources
 * read orderStatus each time they are invoked, so later status changes reach already-built
 * streams. Each stream turns its errors into failure events, and most deliver on the Android main
 * thread.
 */
package cn.seldenor.privitro.ui.orderdetail.map

import app.log.logVerbose
import app.log.logWtf
import app.order.fee.OrderSocketHub
import app.paging.PagingBase
import app.rx.schedulers.downToBackThread
import app.privitro.order.PublishOrderRepository as PriviTroLocalDataSource
import app.privitro.order2.OrderApiImpl
import app.util.DateUtils
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapTrackBean
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.OrderDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.remote.track.MapTrackRemoteDataSource
import cn.seldenor.privitro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import order.state.OrderEvent
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 订单详情地图部分数据层
 *
 */
class OrderMapDataRepo : PagingBase() {

    /**
     * Read when a stream is built, and by buildOrderInfoItem again for every socket item; null or
     * empty makes every public stream builder return null.
     */
    var orderId: String? = ""
    /**
     * Status ranges used here: 0 while waiting for a driver to accept, 1 while waiting for pickup,
     * 1..2 for driver locations and 3..7 for the track poll; the default -1 falls into none of
     * them.
     */
    var orderStatus: Int = -1

    var startPoint: LatLngPoint? = null
    var endPoint: LatLngPoint? = null

    @Volatile
    var currentPoint: LatLngPoint? = null

    /**
     * 下单时间（秒）
     */
    var waitSeconds: Long = 0L

    /**
     * 标识下单页面时间（用于计算订单等待时长）
     */
    private val createTime: Long = System.currentTimeMillis()

    /**
     * 司机是否已是到达状态
     */
    @Volatile
    var driverArrived: Boolean = false

    /**
     * Wraps the remote track poll for this order, passing waitSeconds converted to milliseconds;
     * each result is dropped in favour of an idle event, and failures become failure events on the
     * main thread.
     */
    @Deprecated(
        "目前不需要显示已行驶轨迹",
        ReplaceWith("")
    )
    private fun createDriverTrackFromMapServiceTimerTask(): Flowable<OrderEvent> {
        return MapTrackRemoteDataSource.getInstance()
            .startQueryOrderDriverTrackTimerTask(
                orderId ?: "",
                waitSeconds * 1000,
                10,
                { orderStatus in 3..7 }
            )
            .map { OrderEvent.getIdle() }
            .onErrorReturn { OrderEvent.createFailure(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 构建等待服务端响应，等待下单的时长
     */
    private fun buildDurationItem(seconds: Long): OrderEvent {
        val minute: Long = 60
        // Declared without a value and assigned in exactly one branch, so the compiler can prove
        // it is set before the return.
        val timeUnit: TimeUnit
        // Under 60 the raw seconds are kept, so 59 gives "59" with SECONDS while 60 gives "1" with
        // MINUTES.
        val durationStr = if (seconds < minute) {
            timeUnit = TimeUnit.SECONDS
            "$seconds"
        } else {
            timeUnit = TimeUnit.MINUTES
            // Example: seconds = 150 gives 2.5, which rounds half up to "3" with TimeUnit.MINUTES.
            BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(minute), 0, BigDecimal.ROUND_HALF_UP).toString()
        }
        return OrderEvent.createWaitResponseTimer(durationStr, timeUnit)
    }

    /**
     * Only status 1 gets a wait-for-pickup placeholder; every other value, including the default
     * -1 and 0, gets the in-route one. Both carry zero duration, zero metres and no points.
     */
    private fun buildEmptyItem(): OrderEvent {
        return if (orderStatus < 1 || orderStatus >= 2) {
            OrderEvent.createInRouteMapInfo("0" ,TimeUnit.SECONDS , "0", DistanceUnit.M, emptyList())
        } else {
            OrderEvent.createWaitPickupMapInfo("0" ,TimeUnit.SECONDS , "0", DistanceUnit.M, emptyList())
        }
    }

    /**
     * Converts one socket location into a driver-location event: seconds become rounded minutes
     * from 60 up, metres become kilometres from 1000 up, and price gets two decimals. The last
     * argument is true only when the socket item's orderId equals this repo's orderId.
     */
    private fun buildOrderInfoItem(bean: OrderDriverLocationSocketBean.DataBean): OrderEvent {

        logWtf("【打车】订单详情司乘同显1" +
                "1，---${orderId}---${bean.orderId}")

        val duration = bean.duration
        val distance = bean.distance
        val price = bean.price
        return OrderEvent.createDriverLocation(
            bean.lat,
            bean.lon,
            if (duration < 60) {
                "$duration"
            } else {
                // For example, a duration of 89 gives 1.483…, which rounds half up to "1" with
                // MINUTES.
                BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString()
            },
            if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
            if (distance < 1000) {
                "$distance"
            } else {
                BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000), 1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
            },
            if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
            String.format("%.2f", price),
            orderId == bean.orderId
        )
    }

    @Deprecated(
        "现在不需要显示已行驶轨迹"
    )
    /**
     * Maps each track result to a map-info event on the status read at that moment: exactly 1
     * means waiting for pickup, and any other status means in route. Errors inside the mapping
     * become failure events here.
     */
    private fun trackToItemTransformer(): FlowableTransformer<MapTrackBean, OrderEvent> {
        return FlowableTransformer {
            it.downToBackThread()
                .map { trackBean ->

                    val distance = trackBean.distance
                    val duration = trackBean.duration

                    if (orderStatus in 1..1) {
                        logVerbose("【打车】Data，等待司机接乘客，轨迹数据point ： ${trackBean.points}")
                        OrderEvent.createWaitPickupMapInfo(
                            if (duration < 60) {
                                "$duration"
                            } else {
                                BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString()
                            },
                            if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                            if (distance < 1000) {
                                "$distance"
                            } else {
                                // Dividing by 1000 always gives a terminating decimal, so the
                                // unscaled divide cannot throw; for example, 1550 becomes 1.55,
                                // then 1.6 after setScale.
                                BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                            },
                            if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                            trackBean.points
                        )
                    } else {
                        //行驶中
                        logVerbose("【打车】Data，订单正在进行中/订单已结束，轨迹数据point ： ${trackBean.points}")
                        OrderEvent.createInRouteMapInfo(
                            if (duration < 60) {
                                "$duration"
                            } else {
                                BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString()
                            },
                            if (duration < 60) TimeUnit.SECONDS else TimeUnit.MINUTES,
                            if (distance < 1000) {
                                "$distance"
                            } else {
                                BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                            },
                            if (distance < 1000) DistanceUnit.M else DistanceUnit.KM,
                            trackBean.points
                        )
                    }
                }
                .onErrorReturn { error -> OrderEvent.createFailure(error) }
        }
    }

    /*----------------------------------------地图信息----------------------------------------*/

    /**
     * 等待司机接单计时
     */
    fun startWaitDriverResponseTimerTask(): Flowable<OrderEvent> {
        // Seconds already spent waiting before this repo was created, measured from waitSeconds
        // (in milliseconds) to createTime; 0 when waitSeconds was never set.
        val alreadyWaited = if (waitSeconds > 0) {
            DateUtils.getSecondsBetween(waitSeconds * 1000, createTime)
        } else 0L
        // Ticks once per second while the order is still awaiting a driver's acceptance.
        return PriviTroLocalDataSource.getInstance().startTimerTask(1, TimeUnit.SECONDS) {
            orderStatus in 0..0/*等待司机接单（待接单）*/
        }
            .map {
                // Each tick is offset by alreadyWaited, so the displayed wait includes the time
                // that passed before this repo existed.
                val elapsedSeconds = alreadyWaited + it
                val timeUnit: TimeUnit
                // For example, with alreadyWaited 50 and a tick value of 15, elapsedSeconds is 65,
                // which divides to 1.083… and shows as "1" with MINUTES.
                val durationStr = if (elapsedSeconds < 60) {
                    timeUnit = TimeUnit.SECONDS
                    "$elapsedSeconds"
                } else {
                    timeUnit = TimeUnit.MINUTES
                    BigDecimal.valueOf(elapsedSeconds).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString()
                }
                OrderEvent.createWaitResponseTimer(durationStr, timeUnit)
            }
            .onErrorReturn { OrderEvent.createFailure(it) }
            .startWith(OrderEvent.createWaitResponseTimer(if (alreadyWaited < 60) {
                    "$alreadyWaited"
                } else {
                    // This first item uses the same seconds/minutes rule for alreadyWaited alone, so
                    // a value shows before any tick arrives.
                    BigDecimal.valueOf(alreadyWaited).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString()
                },
                if (alreadyWaited < 60) TimeUnit.SECONDS else TimeUnit.MINUTES))
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Deprecated(
        "目前不需要显示已行驶轨迹"
    )
    /**
     * Fetches the order's stored track once and maps it through trackToItemTransformer. An empty
     * placeholder is emitted first so the map has content before the request answers. The outer
     * onErrorReturn also catches failures raised before the transformer's own handler.
     */
    fun fetchTrackRoute(): Flowable<OrderEvent>? {
        if (orderId.isNullOrEmpty()) {
            logWtf("【打车】订单详情地图部分，orderId数据异常")
            return null
        }
        return MapTrackRemoteDataSource.getInstance()
            .getTrackForOrder(
                orderId ?: ""
            )
            .compose(
                trackToItemTransformer()
            )
            .onErrorReturn { OrderEvent.createFailure(it) }
            //组个空数据项
            .startWith(buildEmptyItem())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 订单路线
     */
    fun fetchOrderRoute(): Flowable<OrderEvent>? {
        // Unlike the other builders, a missing id also shows an error toast to the user here.
        if (orderId.isNullOrEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            logWtf("orderId数据异常")
            return null
        }
        // No observeOn is applied, so the subscriber decides which thread receives the route
        // event.
        return OrderApiImpl.getInstance().getOrderRecord(
            orderId ?: ""
        ).toFlowable().map { OrderEvent.createRouteListSuccess(it) }
            .onErrorReturn { OrderEvent.createFailure(it) }
    }

    /**
     * 监听司机位置
     */
    fun observerDriverNewestLocation(): Flowable<OrderEvent>? {
        if (orderId.isNullOrEmpty()) {
            logWtf("【打车】订单详情地图部分，orderId数据异常")
            return null
        }
        // Watches this order's driver position while the status is 1 or 2. The 200 ms debounce
        // passes only the last position of a quick burst, so the map does not redraw for every
        // socket message.
        return OrderSocketHub.getInstance().watchDriverLocation(
            orderId ?: "", 2
        ) { orderStatus in 1..2 }
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { buildOrderInfoItem(it) }
            .onErrorReturn { OrderEvent.createFailure(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Deprecated(
        "目前不需要显示已行驶轨迹"
    )
    /**
     * Adds the orderId guard in front of the deprecated timed track poll.
     */
    fun startDriverTrack(): Flowable<OrderEvent>? {
        if (orderId.isNullOrEmpty()) {
            logWtf("【打车】订单详情地图部分，orderId数据异常")
            return null
        }
        return createDriverTrackFromMapServiceTimerTask()
    }
}

/*
 * Fetches a driver's recorded track for an order from the Baidu trace service page by page and
 * publishes it as a MapTrackBean on trackSubject. queryDriverTrackListByOrderId clamps the time
 * window, may reset the paging state, fills the shared historyRequest through initRequestParams
 * and sends it. trackListener receives each page, gathers points in trackPoints and calls
 * queryDriverTrackListByOrderId again until the reported total is covered. The last page goes to
 * publishSinglePage or publishMultiPage, which convert the points on GlobalThreadPool through
 * toLatLngPoints. pageNumber, endTime, startTime, orderNumber, isAutoRefresh and finished are
 * inherited from TrackViewModel.
 */
package app.map.search

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapTrackBean

import com.baidu.mapapi.model.LatLng
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.api.track.HistoryTrackRequest
import com.baidu.trace.api.track.HistoryTrackResponse
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.api.track.TrackPoint
import com.baidu.trace.model.CoordType
import com.baidu.trace.model.ProcessOption
import com.baidu.trace.model.SortType
import com.baidu.trace.model.TransportMode

import app.map.location.GeoMath
import app.map.location.millisToSeconds
import app.log.logTagged
import app.log.logTaggedWarning
import app.map.viewmodel.TrackViewModel

open class TrackHistoryLoader : TrackViewModel() {

    private val traceClient = LBSTraceClient(BaseApplication.INSTANCE.applicationContext)
    /**
     * One request object serves every page; initRequestParams overwrites its fields before each
     * send.
     */
    private val historyRequest = HistoryTrackRequest()
    /**
     * Collects the points of earlier pages when a query spans several pages; only resetRequestData
     * clears it.
     */
    private var trackPoints = mutableListOf<TrackPoint>()
    private var serviceId: Long = 235220
    /**
     * Start of the window used when the listener asks for the next page; only resetRequestData
     * sets it.
     */
    private var queryStartTime: Long = 0
    private var currentLocation: LatLng? = null


    override fun queryDriverTrackListByOrderId(
        serviceId: Long,
        orderId: String,
        pageNumber: Int,
        fromTime: Long,
        toTime: Long
    ) {
        //查询时段最长为一天
        var queryEndTime = fromTime + 86400000
        // Example: with fromTime 0 and toTime two days later, queryEndTime stays 86400000, so only
        // the first day is queried; a shorter range keeps toTime.
        if (toTime <= queryEndTime) {
            queryEndTime = toTime
        }
        var bdServiceId = serviceId
        // A service id of zero or below falls back to the default id.
        if (bdServiceId <= 0) {
            bdServiceId = 235220
        }

        // Only a page-1 call in auto-refresh mode wipes the paging state. Later pages and other
        // calls keep trackPoints and endTime from before.
        if (pageNumber == 1 && isAutoRefresh) {
            resetRequestData(
                newServiceId = bdServiceId,
                newOrderNumber = orderId,
                newQueryStartTime = fromTime,
                newStartTime = queryEndTime
            )
        }
        // Must run before the send because the request object is shared. It also stores
        // queryEndTime in startTime for the pages that follow.
        initRequestParams(
            serviceId = bdServiceId,
            orderId = orderId,
            pageNumber = pageNumber,
            fromTime = fromTime,
            toTime = queryEndTime
        )
        traceClient.queryHistoryTrack(historyRequest, trackListener)
    }

    private fun resetRequestData(
        newServiceId: Long = 235220,
        newOrderNumber: String,
        newQueryStartTime: Long,
        newStartTime: Long
    ) {
        pageNumber = 1
        endTime = 0
        orderNumber = newOrderNumber
        serviceId = newServiceId
        queryStartTime = newQueryStartTime
        startTime = newStartTime
        trackPoints.clear()
    }

    private val trackListener = object : OnTrackListener() {
        override fun onHistoryTrackCallback(response: HistoryTrackResponse?) {
            // A null response or a non-zero status is only logged: nothing is published and no
            // further page is requested.
            if (response != null && response.status == 0) {
                response.trackPoints?.let {
                    logTagged(
                        TAG,
                        "百度鹰眼轨迹数据正常返回， " +
                                "当前请求页数：$pageNumber，" +
                                "轨迹entityName：${response.entityName}  \n" +
                                "当前时段的轨迹点数量：${it.size}"
                    )
                    // An empty page publishes what earlier pages gathered; on page 1,
                    // publishMultiPage returns at once, so nothing is published.
                    if (it.isEmpty()) {
                        publishMultiPage(response.tag)
                        return
                    }
                    //处理分页数据
                    if (response.total > (pageNumber * PAGE_SIZE)) {
                        //添加
                        trackPoints.addAll(it)
                        // More points remain than the pages fetched so far can hold. For example,
                        // total 12000 with PAGE_SIZE 5000 fetches pages 1 and 2 here and ends on
                        // page 3. ++pageNumber advances the inherited counter before the call, and
                        // the window from queryStartTime to startTime is reused.
                        queryDriverTrackListByOrderId(
                            serviceId = serviceId,
                            orderId = orderNumber,
                            pageNumber = ++pageNumber,
                            fromTime = queryStartTime,
                            toTime = startTime
                        )
                    } else {
                        // Once the last page arrives the flag is turned off, so a later page-1
                        // call skips resetRequestData while the flag stays false.
                        if (isAutoRefresh) {
                            isAutoRefresh = false
                        }
                        when {
                            // With several pages, the last page joins trackPoints and everything
                            // is published together; a single page is published directly without
                            // touching trackPoints.
                            pageNumber > 1 -> {
                                //添加
                                trackPoints.addAll(it)
                                //发布
                                publishMultiPage(response.tag)

                            }
                            else -> {
                                publishSinglePage(response.tag, it)
                            }
                        }
                    }
                }
            } else {
                logTaggedWarning(TAG, "baiduMap trace Error -------> ${response?.message ?: ""}")
            }
        }
    }

    private fun publishSinglePage(tag: Int, it: List<TrackPoint>) {
        // Conversion and publishing run on a pool thread so the callback returns at once;
        // toLatLngPoints also updates endTime from that thread.
        GlobalThreadPool.executorService.execute {
            // Reads the last point's custom columns; the cast expects a String or nothing, and a
            // missing or non-numeric value becomes 0 below.
            var distance = it[it.lastIndex].columns.get("distance") as String? ?: "0"
            var duration = it[it.lastIndex].columns.get("duration") as String? ?: "0"
            logTagged(
                TAG, "鹰眼轨迹单页数据返回-------> \n " +
                        "自定义属性：预计到达目的地距离 distance: $distance \n duration : $duration"
            )
            trackSubject.accept(
                MapTrackBean(
                    tag,
                    toLatLngPoints(it),
                    distance = distance.toLongOrNull() ?: 0,
                    duration = duration.toLongOrNull() ?: 0
                )
            )
        }
    }

    private fun publishMultiPage(tag: Int) {
        // These guards stop a publish when nothing was gathered across pages, as with an empty
        // first page.
        if (pageNumber == 1) return
        if (trackPoints.isEmpty()) return
        finished = true
        // Copies the list before handing it to the pool thread, so later changes to trackPoints,
        // such as a clear in resetRequestData, do not reach the published points.
        val points = trackPoints.toList()
        GlobalThreadPool.executorService.execute {
            //获取最后一个点的 distance 和 duration的自定义属性
            val distance = points[points.lastIndex].columns.get("distance") as String? ?: ""
            val duration = points[points.lastIndex].columns.get("duration") as String? ?: ""
            logTagged(
                TAG,
                "鹰眼轨迹数据量存在多页，所有页数的数据获取完成，" +
                        "总计数据量: ${points.size}"
            )
            logTagged(
                TAG,
                "多页数据时，最后一项的自定义属性：预计到达目的地距离 distance: $distance ，" +
                        " duration : $duration"
            )
            trackSubject.accept(
                MapTrackBean(
                    tag,
                    toLatLngPoints(points),
                    distance = distance.toLongOrNull() ?: 0,
                    duration = duration.toLongOrNull() ?: 0
                )
            )
        }
    }

    override fun initRequestParams(
        serviceId: Long,
        orderId: String,
        pageNumber: Int,
        fromTime: Long,
        toTime: Long
    ) {
        // Processed points are requested (isProcessed below) with these driving options:
        // denoising, vacuating, map matching and a radius threshold of 20.
        val processOption = ProcessOption().apply {
            this.radiusThreshold = 20
            this.transportMode = TransportMode.driving
            this.isNeedDenoise = true
            this.isNeedVacuate = true
            this.isNeedMapMatch = true
        }
        val entityName = ENTITY_PREFIX + orderId
        historyRequest.apply {
            // The order id's hash is sent as the tag, and the response's tag is what goes into
            // MapTrackBean.
            this.tag = orderId.hashCode()
            this.serviceId = serviceId
            this.entityName = entityName
            this.isProcessed = true
            this.processOption = processOption
            this.pageSize = PAGE_SIZE
            this.pageIndex = pageNumber
            // Times arrive in milliseconds and pass through millisToSeconds before they are set on
            // the request.
            this.startTime = fromTime.millisToSeconds()
            this.endTime = toTime.millisToSeconds()
            this.supplementMode = SupplementMode.driving
            this.lowSpeedThreshold = 10.00 //低速阀值
            this.setSortType(SortType.asc) //设置返回结果顺序：asc--升序，按照轨迹点定位时间先后顺序排序返回 desc--降序，按照轨迹点定位时间逆序返回
            this.coordTypeOutput = CoordType.bd09ll //百度经纬度坐标系，用于纠偏结果
        }
        // Keeps the clamped end of the window so that trackListener can request the next page over
        // the same range.
        this.startTime = toTime
    }

    private fun toLatLngPoints(it: List<TrackPoint>): List<LatLngPoint> {
        // Keeps only points whose coordinates are not both near zero, whose speed is positive and
        // whose locTime is after endTime, the last time published (zero after a reset).
        val validPoints = it.filter { point ->
            !GeoMath.bothNearZero(point.location.latitude, point.location.longitude) &&
                    point.speed > 0 &&
                    point.locTime > this.endTime
        }
        return mutableListOf<LatLngPoint>().apply {
            when {
                // A single valid point is doubled so the list holds two equal points; no valid
                // points give an empty list, and two or more are copied in order.
                validPoints.size == 1 -> {
                    //只有一个点时复制一份，凑成两个点
                    val latLngPoint = LatLngPoint(
                        validPoints[validPoints.lastIndex].location.latitude,
                        validPoints[validPoints.lastIndex].location.longitude
                    )
                    val latLngPointCopy = LatLngPoint(
                        validPoints[validPoints.lastIndex].location.latitude,
                        validPoints[validPoints.lastIndex].location.longitude
                    )
                    addAll(
                        listOf(latLngPoint, latLngPointCopy)
                    )
                }
                else -> addAll(
                    validPoints.map {
                        LatLngPoint(it.location.latitude, it.location.longitude)
                    }
                )
            }
            // endTime comes from the last raw point, not the last one kept, and is set after
            // filtering, so the filter above uses the previous value. Callers pass only non-empty
            // lists, so last() always finds an element.
            endTime = it.last().locTime
            logTagged(TAG,
                "鹰眼轨迹数据最后一项下标：${it.lastIndex} \n" +
                        " 时间 : $endTime\n" +
                        "坐标$currentLocation \n" +
                        " 当次最终处理生成的轨迹点数量 ： ${this.size}")
        }
    }

    companion object {
        /**
         * Used both as the request's page size and in the listener's test for whether more pages
         * remain.
         */
        const val PAGE_SIZE = 5000
        /**
         * Prefixed to the order id to form entityName; for example, order A1 gives
         * seldenor_trace_A1.
         */
        const val ENTITY_PREFIX = "seldenor_trace_"
        const val TAG = "BaiduTrace"
    }
}

/*
 * Gives access to the shared track service's driver tracks and builds polling tasks that request
 * one order's driver track. getTrackForOrder narrows the service's common track stream to a single
 * order by tag. The polling task turns tracking on first. On each tick it either skips the request
 * while the service is recording or queries from startTime up to the current time.
 */
package cn.seldenor.modulecommorder.model.remote.track

import app.map.service.TrackServiceImpl
import app.rx.schedulers.timerPollingBeforeFilter
import app.rx.schedulers.upToBackThread
import cn.seldenor.libmap.model.bean.MapTrackBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class MapTrackRemoteDataSource private constructor() {

    private val trackManager: TrackServiceImpl by lazy(LazyThreadSafetyMode.NONE) {
        TrackServiceImpl.getInstance()
    }

    fun getTrackForOrder(orderId: String): io.reactivex.Flowable<MapTrackBean> {
        // Orders are matched by String.hashCode rather than the ID text, so each track's
        // orderQuestTag must hold this same hash.
        val orderHashCode = orderId.hashCode()
        return trackManager.getTrackList().filter(OrderTagPredicate(orderHashCode))
    }

    fun startQueryOrderDriverTrackTimerTask(
        orderId: String,
        startTime :Long,
        intervalSeconds: Long = 10,
        cancelFilter : () -> Boolean
    ): Flowable<Unit> {
        // Tracking is switched on once, when the task is built, before anything subscribes.
        trackManager.setTrackingEnabled(true)
        return Flowable.create<Unit>({
            if (trackManager.isRecording()) {
                it.onComplete()
                return@create
            }
            trackManager.queryDriverTrackListByOrderId(
                orderId = orderId,
                beginTime = startTime, endTime = System.currentTimeMillis()
            )
            it.onComplete()
        }, BackpressureStrategy.BUFFER).timerPollingBeforeFilter(intervalSeconds, TimeUnit.SECONDS) {
            // 正在追踪时不取消, 否则由调用方决定
            if (trackManager.isTracking()) {
                false
            } else cancelFilter()
        }.upToBackThread()
    }

    class OrderTagPredicate(
        private val orderHashCode: Int
    ) : io.reactivex.functions.Predicate<MapTrackBean> {
        override fun test(it: MapTrackBean): Boolean {
            return it.orderQuestTag == orderHashCode
        }

    }

    companion object {

        /**
         * The holder object delays creating the single instance until getInstance is first called.
         */
        private object SharedInstanceHolder {
            val sharedInstance: MapTrackRemoteDataSource = MapTrackRemoteDataSource()
        }

        @JvmStatic
        fun getInstance(): MapTrackRemoteDataSource {
            return SharedInstanceHolder.sharedInstance
        }
    }
}

/*
 * Builds the reactive streams for nearby-vehicle markers and for the periodic location request
 * sent over the web socket. Location lists from OrderSocketHub pass through LocationTransformer,
 * which maps each list to one location-update state off the main thread, delivers it on the main
 * thread, and turns errors into a failure state. The two polling methods each build a one-shot
 * task that sends the JSON from toJsonContent when the socket is open and then emits true. Each
 * true becomes an idle state. latitude, longitude and serviceType are shared state that
 * setLocation and setServiceType should fill before polling starts, because each send reads them
 * at that moment.
 */
package cn.seldenor.modulecommorder.viewmodel

import app.paging.PagingBase
import app.log.logVerbose
import app.log.logWtf
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.makeBackThreadToMain
import app.rx.schedulers.timerPolling
import app.rx.schedulers.timerPollingBeforeFilter
import app.order.fee.OrderSocketHub
import app.order.state.NearCarState
import app.data.cache.UserCache
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.tools.websocket.WebSocketManager
import cn.seldenor.modulecommorder.model.bean.NearDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.bean.NearDriverSendWebSockContentBean
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * 司机付近车辆
 */
open class NearbyDriverCarDataRepo : PagingBase() {

    object LocationTransformer :
        FlowableTransformer<List<NearDriverLocationSocketBean.LocationBean>, NearCarState> {

        private object MarkerMapper :
            Function<List<NearDriverLocationSocketBean.LocationBean>, NearCarState> {
            /**
             * Builds one MarkerPointBean per location, in list order, so three locations give a
             * state holding three points and an empty list gives an update with no points. A null
             * uid becomes an empty string.
             */
            override fun apply(locationList: List<NearDriverLocationSocketBean.LocationBean>): NearCarState {
                val pointList = ArrayList<MarkerPointBean>(locationList.size)
                locationList.forEach {
                    pointList.add(
                        MarkerPointBean(
                            it.serviceType,
                            it.uid.orEmpty(),
                            it.lat,
                            it.lon,
                            it.distance,
                            it.plateNumber,
                            it.direction
                        )
                    )
                }

                return NearCarState.factory.locationUpdate(pointList)
            }
        }

        private object LocationErrorMapper : Function<Throwable, NearCarState> {
            override fun apply(it: Throwable): NearCarState = NearCarState.factory.failure(it)
        }

        /**
         * onErrorReturn comes last, so an error from the socket stream or from the mapper arrives
         * as one failure state, after which the stream completes instead of signalling an error.
         */
        override fun apply(upstream: Flowable<List<NearDriverLocationSocketBean.LocationBean>>): Flowable<NearCarState> =
            upstream.downToBackThread()
                .map(MarkerMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(LocationErrorMapper)

    }

    /**
     * Each successful send emits true, which becomes an idle state. Rounds that send nothing emit
     * nothing, so no state is produced for them.
     */
    private object NearbyTimerEmptyMapper : Function<Boolean, NearCarState> {
        override fun apply(it: Boolean): NearCarState = NearCarState.factory.idle()
    }

    private object NearbyFailureMapper : Function<Throwable, NearCarState> {
        override fun apply(it: Throwable): NearCarState = NearCarState.factory.failure(it)
    }

    private object NearbyCancelEmptyMapper : Function<Boolean, NearCarState> {
        override fun apply(it: Boolean): NearCarState = NearCarState.factory.idle()
    }

    private object NearbyCancelFailureMapper : Function<Throwable, NearCarState> {
        override fun apply(it: Throwable): NearCarState = NearCarState.factory.failure(it)
    }

    /**
     * Both stay at 0.0 until setLocation is called, and toJsonContent sends whatever values are
     * stored when each round runs.
     */
    private var latitude = .0
    private var longitude = .0
    private var serviceType = 2

    /**
     * Open so a subclass can replace how location lists are turned into states.
     */
    open fun locationTransformer(): FlowableTransformer<List<NearDriverLocationSocketBean.LocationBean>, NearCarState> =
        LocationTransformer

    fun observerNearbyDriverCarLocation(filter: (() -> Boolean)?): Flowable<NearCarState> {
        // A null filter is replaced by one that always returns true.
        return OrderSocketHub.getInstance().watchNearDriverLocation(filter ?: { true })
            .compose(locationTransformer())
    }

    fun setServiceType(serviceType: Int) {
        this.serviceType = serviceType
    }

    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * 周期性推送付近车辆 - 无取消过滤
     */
    fun observeNoCancelFilter(filter: (() -> Boolean)?): Flowable<NearCarState> =
        Observable.create<Boolean> {
            // Each round sends at most once and emits at most one true before completing. Here a
            // null filter means nothing is ever sent, because sending requires a non-null filter
            // that returns true.
            try {
                logVerbose("============= || nearby car no cancel filter timer task keep go on || =============")
                logWtf("長連接：------" + WebSocketManager.instance.isOpen())
                if (WebSocketManager.instance.isOpen()) {
                    if (filter != null && filter.invoke()) {
                        logVerbose("|| nearby car no cancel filter socket content allow send ||")
                        WebSocketManager.instance.sendMessage(toJsonContent())
                        it.onNext(true)
                    }
                }
                it.onComplete()
            } catch (e: Exception) {
                // An exception, for example one thrown by sendMessage, becomes an error. If it
                // reaches onErrorReturn, the stream emits one failure state and completes.
                it.onError(e)
            }
        }.timerPolling(10, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(NearbyTimerEmptyMapper)
            .makeBackThreadToMain()
            .onErrorReturn(NearbyFailureMapper)

    /**
     * 周期性推送付近车辆 - 由 cancelAction 过滤
     */
    fun observeOwnCancelFilter(cancelAction: () -> Boolean): Flowable<NearCarState> =
        Observable.create<Boolean> {
            // Sends whenever the socket is open, with no caller filter in the task itself;
            // cancelAction is handed to timerPollingBeforeFilter instead.
            try {
                logVerbose("============= || nearby car own cancel filter timer task keep go on || =============")
                if (WebSocketManager.instance.isOpen()) {
                    logVerbose("|| nearby car own cancel filter socket content allow send ||")
                    WebSocketManager.instance.sendMessage(toJsonContent())
                    it.onNext(true)
                }
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.timerPollingBeforeFilter(10, TimeUnit.SECONDS, cancelAction)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(NearbyCancelEmptyMapper)
            .makeBackThreadToMain()
            .onErrorReturn(NearbyCancelFailureMapper)

    /**
     * Serializes the current serviceType and position together with the cached user id.
     * LocationBean takes longitude before latitude. messageId is the current epoch time in
     * milliseconds, written as a string.
     */
    private fun toJsonContent(): String {
        return Gson().toJson(
            NearDriverSendWebSockContentBean(
                type = serviceType,
                data = NearDriverSendWebSockContentBean.LocationBean(longitude, latitude),
                uid = UserCache.userId,
                messageId = Instant.now().toEpochMilli().toString()
            )
        )
    }

}

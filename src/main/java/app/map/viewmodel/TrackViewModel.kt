/*
 * Abstract paged track query: subclasses set request parameters and fetch driver track pages by
 * order ID or number and time range. MapTrackBean values pushed into trackSubject reach
 * subscribers of mapTrackBeanList.
 */
package app.map.viewmodel

import cn.seldenor.libmap.model.bean.MapTrackBean
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

abstract class TrackViewModel {
    /**
     * Volatile, so values written on one thread are seen by others; orderId and orderNumber lack
     * this.
     */
    @Volatile
    var startTime : Long = 0

    @Volatile
    var endTime : Long = 0

    var orderId : Long = 0

    @Volatile
    var isAutoRefresh : Boolean = true

    @Volatile
    var pageNumber: Int = 1

    @Volatile
    var finished: Boolean = true

    var orderNumber: String = ""

    val trackSubject: PublishRelay<MapTrackBean> = PublishRelay.create()

    val mapTrackBeanList : Flowable<MapTrackBean>
        get() = trackSubject.toFlowable(BackpressureStrategy.BUFFER)

    abstract fun queryDriverTrackListByOrderId(orderId: Long = -1L, orderNumber: String, pageNumber: Int = 1, starTime: Long, endTime: Long)

    /**
     * True only past the first page while not finished: pageNumber 2 with finished false gives
     * true, while pageNumber 1 always gives false.
     */
    fun canLoadMore(): Boolean = pageNumber > 1 && !finished

    abstract fun initRequestParams(orderId: Long = -1L, orderNumber: String, pageNumber: Int, starTime: Long, endTime: Long)
}

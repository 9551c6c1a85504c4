/*
 * Puts a single TrackHistoryLoader behind TrackService. History queries go to the loader, which
 * emits points on the Flowable that getTrackList returns. The auto-refresh flag and the more-pages
 * check are read from the same loader, so every caller of getInstance shares that state.
 */
package app.map.service

import app.map.search.TrackHistoryLoader
import app.map.viewmodel.TrackViewModel
import cn.seldenor.libmap.model.bean.MapTrackBean
import io.reactivex.Flowable

class TrackServiceImpl private constructor() : TrackService {

    /**
     * Held as a TrackViewModel but built as a TrackHistoryLoader; every member below reads or
     * writes this one object.
     */
    private val dataSource: TrackViewModel = createTrackDataSource()

    override fun getTrackList(): Flowable<MapTrackBean> {
        return dataSource.mapTrackBeanList
    }

    override fun isTracking(): Boolean {
        return dataSource.isAutoRefresh
    }

    /**
     * Returns the loader's canLoadMore result, meaning whether more history pages remain.
     */
    override fun isRecording(): Boolean {
        return dataSource.canLoadMore()
    }

    override fun queryDriverTrackListByOrderId(
        serviceId: Long,
        orderId: String,
        pageNumber: Int,
        beginTime: Long,
        endTime: Long
    ) {
        dataSource.queryDriverTrackListByOrderId(
            serviceId,
            orderId,
            pageNumber,
            beginTime,
            endTime
        )
    }

    /**
     * Writes isAutoRefresh on the loader, the value that isTracking reads back.
     */
    override fun setTrackingEnabled(enabled: Boolean) {
        dataSource.isAutoRefresh = enabled
    }

    private fun createTrackDataSource(): TrackViewModel {
        return TrackHistoryLoader()
    }

    // region 单例

    companion object Factory {

        @JvmStatic
        fun getInstance(): TrackServiceImpl = SingletonHolder.INSTANCE
    }

    /**
     * The single instance is built when getInstance first reads INSTANCE.
     */
    private object SingletonHolder {

        val INSTANCE = TrackServiceImpl()
    }

    // endregion
}

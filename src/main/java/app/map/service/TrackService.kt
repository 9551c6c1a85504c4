/*
 * Defines track playback: a stream of track points, a paged history query for an order, and an
 * auto-refresh switch.
 */
package app.map.service

import cn.seldenor.libmap.model.bean.MapTrackBean
import io.reactivex.Flowable

/**
 * The parameter defaults on queryDriverTrackListByOrderId, serviceId 235220 and pageNumber 1, are
 * declared here, so they apply only to calls made through this interface type.
 */
interface TrackService {

    // ==================== 轨迹回放 ====================

    /**
     * 订阅轨迹点
     */
    fun getTrackList(): Flowable<MapTrackBean>

    /**
     * 获取订单历史轨迹
     */
    fun queryDriverTrackListByOrderId(
        serviceId: Long = 235220,
        orderId: String,
        pageNumber: Int = 1,
        beginTime: Long,
        endTime: Long
    )

    /**
     * 开启/关闭自动刷新
     */
    fun setTrackingEnabled(enabled: Boolean)

    /**
     * 是否正在自动刷新
     */
    fun isTracking(): Boolean

    /**
     * 是否还能加载更多
     */
    fun isRecording(): Boolean
}

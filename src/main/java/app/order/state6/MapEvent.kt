package app.order.state6

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint

/**
 * Each SingleEventStatus field defaults to null, so one instance can carry just the event being
 * raised while the rest stay null. RouterSearchEventBean requires both points and takes no nulls.
 */
sealed class MapEvent {
    /**
     * 地图相关状态
     *  initMapWithUnInitialEvent 地图是否初始化
     *  startRouterSearchUIEvent 重规划
     *  updateStartPointUIEvent 更新起点位置
     *  startNearCarTaskUIEvent 刷新周边司机
     *  cancelNearCarTaskUIEvent 取消周边司机的轮询
     */
    data class SingleEventStatus(
            val initMapEvent: Event<String>? = null,
            val routerSearchEvent: Event<RouterSearchEventBean>? = null,
            val updateStartPointEvent: Event<LatLngPoint>? = null,
            val startNearCarTaskEvent: Event<String>? = null,
            val cancelNearCarTaskEvent: Event<String>? = null
    ) :
        MapEvent()

    /**
     * 重规划需要的信息
     * @property startPoint LatLngPoint
     * @property endPoint LatLngPoint
     */
    data class RouterSearchEventBean(
            val startPoint: LatLngPoint,
            val endPoint: LatLngPoint
    )
}

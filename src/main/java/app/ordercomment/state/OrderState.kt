/*
 * Models order screen state as a sealed hierarchy. Its Status snapshot wraps one-shot results in
 * nullable Event fields: map init, route search, order details, image upload, certification and
 * cancellation. It keeps isLoading, validateCarResult and countOver as plain Booleans.
 * RouteSearchEvent pairs a route's start and end points.
 */
package app.ordercomment.state

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

/**
 * 单次事件状态，单向数据。
 */
sealed class OrderState {

    /**
     * Every field defaults to null or false, so Status() is the idle state, and copy(...) can
     * replace only the fields that changed.
     */
    data class Status(
        val initMapEvent: Event<String>? = null,
        val startRouterSearchEvent: Event<RouteSearchEvent>? = null,
        val isLoading: Boolean = false,
        val orderDetailedResult: Event<OrderDetailed>? = null,
        val updateImageResult: Event<ImageBean>? = null,
        val certifyStatus: Event<CyvaNexData>? = null,
        val validateCarResult: Boolean = false,
        val cancelOrderResult: Event<OrderDetailed>? = null,
        val countOver: Boolean = false,
    ) : OrderState()

    /**
     * Not interchangeable with PrivoTecState.RouteSearchEvent, though the fields match.
     */
    data class RouteSearchEvent(
        val startPoint: LatLngPoint,
        val endPoint: LatLngPoint,
    )
}

/*
 * Models branch and car selection state in the same shape as OrderState. Status holds one-shot
 * results for map init, route search, the branch list, a branch's car list, certification and
 * order confirmation. It also holds loading and car-validation flags.
 */
package app.ordercomment.state

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

/**
 * 单次事件状态，单向数据。
 */
sealed class PrivoTecState {

    /**
     * confirmOrderResult carries an Int instead of an order object. Every field defaults to null
     * or false, so a bare Status() reports nothing pending.
     */
    data class Status(
        val initMapEvent: Event<String>? = null,
        val startRouterSearchEvent: Event<RouteSearchEvent>? = null,
        val isLoading: Boolean = false,
        val branchListResult: Event<List<BranchListBean>>? = null,
        val branchCarListResult: Event<List<CarListBean>>? = null,
        val certifyResult: Event<CyvaNexData>? = null,
        val confirmOrderResult: Event<Int>? = null,
        val validateCarResult: Boolean = false,
    ) : PrivoTecState()

    /**
     * Nested here, so it is a separate type from OrderState.RouteSearchEvent despite
     * identical fields.
     */
    data class RouteSearchEvent(
        val startPoint: LatLngPoint,
        val endPoint: LatLngPoint,
    )
}

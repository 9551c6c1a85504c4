/*
 * Stores the overlay style and the last route passed to drawRouteLine; subclasses do the drawing.
 */
package app.map.overlay

import app.map.style.OverlayStyle
import cn.seldenor.libmap.model.bean.MapRouteLineResult

/**
 * 路线规划基类
 */
abstract class RouteOverlay(mRouteOverlayOption: OverlayStyle) : BaseOverlay() {

    /** 路线规划结构绘制配置参数 */
    val options = mRouteOverlayOption

    /** 路线规划内容 */
    var routeLine: MapRouteLineResult? = null

    /**
     * 绘制路线
     */
    open fun drawRouteLine(routeLine: MapRouteLineResult) {
        // routeLine stays null until this runs, so overrides that skip super leave it unset.
        this.routeLine = routeLine
    }
}

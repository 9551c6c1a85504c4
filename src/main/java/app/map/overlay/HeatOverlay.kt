package app.map.overlay

import app.map.style.RouteStyle

/**
 * 热力图基类
 */
abstract class HeatOverlay : VisibleOverlayBase() {

    /** 热力图是否可见 */
    abstract fun isVisible(): Boolean

    /**
     * 清除线
     */
    abstract fun clearLine()

    /**
     * 按配置参数绘制线
     */
    abstract fun drawLine(style: RouteStyle)

    /**
     * 从地图移除线
     */
    abstract fun removeLine()
}

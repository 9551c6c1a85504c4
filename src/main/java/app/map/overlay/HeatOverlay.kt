package app.map.overlay

import app.map.style.RouteStyle

/**
 * 热力图基类
 */
abstract class HeatOverlay : VisibleOverlayBase() {

    /** 热力图是否可见 */
    abstract fun isVisible(): Boolean

    /**
     * 绘制热力图
     */
    abstract fun drawHeat()

    /**
     * 初始化热力图配置参数
     */
    abstract fun bindOptions(style: RouteStyle)

    /**
     * 删除热力图
     */
    abstract fun removeHeat()
}

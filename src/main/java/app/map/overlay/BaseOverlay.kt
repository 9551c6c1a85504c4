package app.map.overlay

/**
 * 覆盖物基类：绘制、清除，以及缩放地图使覆盖物全部可见
 */
abstract class BaseOverlay {

    /** 将覆盖物绘制到地图 */
    abstract fun show()

    /** 移除已绘制的覆盖物 */
    abstract fun clear()

    /** 缩放地图使覆盖物全部可见 */
    abstract fun zoomToFit()

    /** 按给定边距缩放地图使覆盖物全部可见 */
    abstract fun zoomToFitPadding(paddingLeft: Int, paddingRight: Int, paddingTop: Int, paddingBottom: Int)
}

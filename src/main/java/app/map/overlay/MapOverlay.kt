package app.map.overlay

import android.graphics.Point
import android.view.View
import app.map.style.MarkerStyle
import cn.seldenor.libmap.model.bean.LatLngPoint

/**
 * 地图标记基类，封装地图SDK Marker相关的操作
 */
abstract class MapOverlay : VisibleOverlayBase() {

    /** 气泡控件 */
    abstract val infoView: View?

    /** Marker在地图上的位置 */
    abstract fun getPosition(): LatLngPoint?
    /** 获取旋转角度 */
    abstract fun getRotation(): Float
    /** 设置旋转角度 */
    abstract fun setRotation(rotation: Float)
    /** 清除覆盖物 */
    abstract fun clearOverlay()
    /** 是否可见 */
    abstract fun isVisible(): Boolean
    /** 是否显示气泡 */
    abstract fun isInfoWindowEnabled(): Boolean
    /** 是否带有气泡 */
    abstract fun hasInfoWindow(): Boolean
    /** 覆盖物是否已移除 */
    abstract fun isRemoved(): Boolean
    /** 隐藏覆盖物 */
    abstract fun hideOverlay()
    /** 移除气泡 */
    abstract fun removeInfoWindow()
    /** 更新覆盖物位置 */
    abstract fun setPosition(position: LatLngPoint?)
    /** 显示弹出气泡框 */
    abstract fun showInfoWindow(data: InfoWindowData?, show: Boolean = false)
    /** 将覆盖物添加到地图 */
    abstract fun addToMap(style: MarkerStyle, point: Point? = null)
    /** 隐藏气泡 */
    abstract fun hideInfoWindow()
    /** 在指定位置显示气泡控件 */
    abstract fun showInfoView(view: View, position: LatLngPoint, offsetY: Int)
    /** 在指定位置播放标记跳动动画 */
    abstract fun startJumpAnimation(point: LatLngPoint, offsetY: Int, duration: Long = 400L)
    /** 标记沿指定路径移动 */
    abstract fun startPathAnimation(path: List<LatLngPoint>, duration: Long)

}

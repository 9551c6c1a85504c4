package app.map.base

import android.graphics.Point
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds

/**
 * 地图控制器
 */
abstract class MapController {

    /**
     * 将地理坐标转换为屏幕坐标
     */
    abstract fun toScreenPoint(point: LatLngPoint): Point

    /**
     * 将屏幕坐标转换为地理坐标
     */
    abstract fun toMapPoint(point: Point): LatLngPoint

    /**
     * 清空地图覆盖物
     */
    abstract fun clearMap()

    /**
     * 地图缩放
     */
    abstract fun setZoom(zoom: Float)

    /**
     * 移动地图至指定中心点
     */
    abstract fun setCenter(point: LatLngPoint, zoom: Float)

    /**
     * 移动地图至指定边界位置
     */
    abstract fun setMapStatusToBounds(bounds: LatLngPointBounds, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    /**
     * 地图动画缩放
     */
    abstract fun animateZoom(zoom: Float, duration: Int = 200)

    /**
     * 平移动画至指定坐标
     */
    abstract fun animateToPoint(point: LatLngPoint, zoom: Float, duration: Int = 200)

    /**
     * 平移动画至指定坐标
     */
    abstract fun animateToCenter(point: LatLngPoint, duration: Int = 200)

    /**
     * 平移动画至指定边界位置
     */
    abstract fun animateToBounds(bounds: LatLngPointBounds, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0, duration: Int = 200)

    /**
     * 是否启用指南针
     */
    abstract fun isCompassEnabled(): Boolean

    /**
     * 是否启用缩放手势
     */
    abstract fun isZoomEnabled(): Boolean

    /**
     * 是否启用拖动
     */
    abstract fun isScrollEnabled(): Boolean

    /**
     * 是否启用手势旋转
     */
    abstract fun isRotateEnabled(): Boolean

    /**
     * 是否启用手势俯视
     */
    abstract fun isOverlookEnabled(): Boolean
    /**
     * 是否启用路况图层
     */
    abstract fun isTrafficEnabled(): Boolean

    /**
     * 是否启用指南针
     */
    abstract fun setCompassEnabled(enabled:Boolean)

    /**
     * 是否允许缩放手势
     */
    abstract fun setZoomEnabled(enabled:Boolean)

    /**
     * 是否允许拖拽手势
     */
    abstract fun setScrollEnabled(enabled:Boolean)

    /**
     * 是否允许旋转手势
     */
    abstract fun setRotateEnabled(enabled:Boolean)

    /**
     * 是否允许俯视（倾斜）手势
     */
    abstract fun setOverlookEnabled(enabled:Boolean)

    /**
     * 是否开启路况图层
     */
    abstract fun setTrafficEnabled(enabled:Boolean)
}

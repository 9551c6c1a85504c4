/*
 * Converts a Baidu BD-09 point to GCJ-02 in one step: it removes the fixed offset, then corrects
 * the radius and angle.
 */
package app.common.map

import cn.seldenor.baselibrary.model.bean.GPS
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系转换
 */
object CoordinateConverter {

    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * 百度 BD-09 坐标转为 GCJ-02 坐标（高德、腾讯地图使用）
     */
    fun bd09ToGcj02(lat: Double, lon: Double): GPS {
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        // z·sin(theta) comes from the latitude side and z·cos(theta) from the longitude side,
        // passed in that order.
        return GPS(z * sin(theta), z * cos(theta))
    }
}

/*
 * Appends to a Path two cubic Bézier segments that approximate a half circle whose diameter runs
 * from start to end, bulging to the side chosen by left. cubicTo continues from the path's current
 * point, so the caller must have the path positioned at start.
 */
package app.picker.curve

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.pow
import kotlin.math.sqrt

class CurveHelper {
    companion object {
        fun addSmoothCurve(start: PointF, end: PointF, path: Path, left: Boolean) {
            val center = PointF(
                start.x + (end.x - start.x) / 2,
                start.y + (end.y - start.y) / 2
            )

            // mid is the arc radius, half the distance between the points; e.g. start (0,0) and
            // end (0,10) give center (0,5) and mid 5.
            val mid: Float =
                sqrt((center.x - start.x).toDouble().pow(2.0) + (center.y - start.y).toDouble().pow(2.0)).toFloat()

            // 三次贝塞尔曲线近似圆弧的控制点系数
            val lineFactor = (mid * 0.55191505f)

            // A vertical chord bows sideways. In the example above, direction is +1 and left is
            // true, so the arc passes through (5,5), and end is reached with control points offset
            // by lineFactor.
            if (start.x == end.x) {
                val direction = if (end.y - start.y > 0) 1 else -1
                val newControlLength = lineFactor * direction
                val newRadius = mid * direction
                if (left) {
                    path.cubicTo(start.x + newControlLength, start.y, center.x + newRadius, center.y - newControlLength, center.x + newRadius, center.y)
                    path.cubicTo(center.x + newRadius, center.y + newControlLength, end.x + newControlLength, end.y, end.x, end.y)
                } else {
                    path.cubicTo(start.x - newControlLength, start.y, center.x - newRadius, center.y - newControlLength, center.x - newRadius, center.y)
                    path.cubicTo(center.x - newRadius, center.y + newControlLength, end.x - newControlLength, end.y, end.x, end.y)
                }
            } else {
                // Any other chord bows along y. Only the x difference sets the sign, and the
                // offsets go straight up or down whatever the chord's slope.
                val direction = if (end.x - start.x > 0) 1 else -1

                val newControlLength = lineFactor * direction
                val newRadius = mid * direction

                if (left) {
                    path.cubicTo(start.x, start.y - newControlLength, center.x - newControlLength, center.y - newRadius, center.x, center.y - newRadius)
                    path.cubicTo(center.x + newControlLength, center.y - newRadius, end.x, end.y - newControlLength, end.x, end.y)
                } else {
                    path.cubicTo(start.x, start.y + newControlLength, center.x - newControlLength, center.y + newRadius, center.x, center.y + newRadius)
                    path.cubicTo(center.x + newControlLength, center.y + newRadius, end.x, end.y + newControlLength, end.x, end.y)
                }
            }
        }
    }
}

/*
 * Chainable description of a route line: line type, width, color, optional texture resource IDs
 * and texture indices, the points, and a dotted flag. Each setter stores its argument and returns
 * this.
 */
package app.map.style

import android.graphics.Color
import cn.seldenor.libmap.model.bean.LatLngPoint

class RouteStyle {
    var lineType = 1
    var width = 10
    /**
     * Same default as OverlayStyle: alpha 178 of 255, about 70% opaque.
     */
    var color = Color.argb(178, 0, 78, 255)
    var resIds: List<Int>? = null
    var textureIndices: List<Int>? = null
    /**
     * Starts as an empty list, so points is never null.
     */
    var points: List<LatLngPoint> = ArrayList()
    var dotted = false

    fun setColor(color: Int): RouteStyle {
        this.color = color
        return this
    }

    fun setResIds(resIds: List<Int>): RouteStyle {
        this.resIds = resIds
        return this
    }

    fun setDotted(dotted: Boolean): RouteStyle {
        this.dotted = dotted
        return this
    }

    /**
     * Stores the caller's list by reference, so later changes to a mutable list show through here.
     */
    fun setPoints(points: List<LatLngPoint>): RouteStyle {
        this.points = points
        return this
    }

    fun setTextureIndices(textureIndex: List<Int>): RouteStyle {
        this.textureIndices = textureIndex
        return this
    }

    fun setWidth(width: Int): RouteStyle {
        this.width = width
        return this
    }

    fun setLineType(lineType: Int): RouteStyle {
        this.lineType = lineType
        return this
    }
}

/*
 * Gives a route overlay fixed start, end and center markers that share one anchor and z-index,
 * plus a color resource and a single texture name. The tagIds property reads and writes the
 * private colorIndexes field, so the tagIds setter and setColorIndexes change the same list.
 */
package app.order.map

import app.map.style.MarkerStyle
import app.map.style.OverlayStyle
import cn.seldenor.modulecommorder.R

class RouteLineStyle : OverlayStyle() {

    override var startMarker: MarkerStyle? = MarkerStyle()
            .setIconRes(R.mipmap.icon_starting_point)
            .setAnchor(0.5f, 1.0f)
            .setZIndex(5)

    override var endMarker: MarkerStyle? = MarkerStyle()
            .setIconRes(R.mipmap.icon_ending_point)
            .setAnchor(0.5f, 1.0f)
            .setZIndex(5)

    override var centerMarker: MarkerStyle? = MarkerStyle()
            .setIconRes(R.mipmap.recommended_point)
            .setAnchor(0.5f, 1.0f)
            .setZIndex(5)

    /**
     * Holds a color resource id, not a resolved ARGB value.
     */
    override var color: Int = R.color.def_map_driver_router_line

    override var tagNames: List<String>? = listOf("icon_route.png")
    /**
     * Starts as a one-element list holding 0. The tagIds getter returns this same list.
     */
    private var colorIndexes: List<Int>? = listOf(0)
    override var tagIds: List<Int>?
        get() = colorIndexes
        set(value) { colorIndexes = value }

    fun setColorIndexes(colorIndexes: List<Int>?) {
        this.colorIndexes = colorIndexes
    }
}

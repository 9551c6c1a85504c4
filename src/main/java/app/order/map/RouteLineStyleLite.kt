/*
 * Route overlay style that takes its color and optional texture names from the caller and
 * overrides no markers. Its tagIds property reads and writes colorIndexes, which starts as a list
 * holding 0.
 */
package app.order.map

import app.map.style.OverlayStyle

class RouteLineStyleLite constructor(
        /**
         * 路线颜色
         */
        override var color: Int,

        override var tagNames: List<String>? = null) : OverlayStyle() {

    private var colorIndexes: List<Int>? = listOf(0)
    override var tagIds: List<Int>?
        get() = colorIndexes
        set(value) { colorIndexes = value }

    fun setColorIndexes(colorIndexes: List<Int>?) {
        this.colorIndexes = colorIndexes
    }
}

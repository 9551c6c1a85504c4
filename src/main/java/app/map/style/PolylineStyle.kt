/*
 * Abstract polyline style, visible by default, with width 2 and a translucent default color.
 */
package app.map.style

import android.graphics.Color

abstract class PolylineStyle : MapStyle {
    override var visible: Boolean = true
    override var duration: Int = 400
    open var width: Int = 2
    open var color: Int = Color.parseColor("#210091FF")
}

/*
 * Abstract overlay style, visible by default, that bundles optional start, centre and end markers,
 * start and end labels, an info view, a path overlay and tag lists. Width and gap are read-only
 * but open, so subclasses override them instead of assigning them.
 */
package app.map.style

import android.graphics.Color
import android.view.View
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay

abstract class OverlayStyle : MapStyle {
    override var duration: Int = 400
    override var visible: Boolean = true
    open var startMarker: MarkerStyle? = null
    open var centerMarker: MarkerStyle? = null
    open var endMarker: MarkerStyle? = null
    open var startLabel: InfoWindowData? = null
    open var endLabel: InfoWindowData? = null
    open var infoView: View? = null
    open var pathInfo: MapOverlay? = null
    open var tagIds : List<Int>? = null
    open var tagNames : List<String>? = null
    /**
     * Alpha 178 of 255 gives about 70% opacity.
     */
    open var color = Color.argb(178, 0, 78, 255)
    open val width :Int= 14
    open val gap :Int= 2
}

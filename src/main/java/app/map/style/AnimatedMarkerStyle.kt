/*
 * Abstract animated marker style, hidden by default, with frame count, anchor, scale and an
 * optional info window. Subclasses must supply the orientation.
 */
package app.map.style

import app.map.overlay.InfoWindowData

abstract class AnimatedMarkerStyle : MapStyle {
    override var visible: Boolean = false
    open var frameCount: Int = 4
    open var anchorX: Float = 0.5f
    open var anchorY: Float = 0.5f
    open var scaleX: Float = 0.8f
    open var scaleY: Float = 0.8f
    override var duration: Int = 400
    open var info: InfoWindowData? = null
    abstract var orientation: Int
}

/*
 * Abstract point style, visible by default, with radius, offsets and gap. Subclasses supply the
 * zoom range and level.
 */
package app.map.style

abstract class PointStyle : MapStyle {
    override var visible: Boolean = true
    override var duration: Int = 400
    open var radius: Int = 10
    open var offsetX: Int = 0
    open var offsetY: Int = 0
    open var gap: Int = 55
    abstract var minZoom: Int
    abstract var maxZoom: Int
    abstract var level: Int
}

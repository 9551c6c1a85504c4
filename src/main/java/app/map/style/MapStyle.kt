/*
 * Contract that gives each implementing style a mutable duration and visibility flag.
 */
package app.map.style

/**
 * 实现样式统一管理
 */
interface MapStyle {
    var duration: Int
    var visible: Boolean
}

package app.map.overlay

/** 可视状态覆盖物基类 */

abstract class VisibleOverlayBase {

    /** 覆盖物显隐状态 */
    open val visible: Boolean = false
    /** 覆盖物图层层级 */
    open var level: Int = 1
}

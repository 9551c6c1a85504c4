/*
 * Holds the fence drawing style and the polygon coordinates for subclasses to draw; each inner
 * list is one polygon.
 */
package app.map.overlay

import cn.seldenor.libmap.model.bean.IFencePolygonExtra
import app.map.style.PolylineStyle

abstract class FenceOverlayBase(mFencePolygonOption: PolylineStyle) : BaseOverlay() {

    /** 多边形绘制配置参数 */
    val option: PolylineStyle = mFencePolygonOption
    /** 多边形坐标数据 */
    val polygonLists = mutableListOf<List<IFencePolygonExtra>>()

    /**
     * 设置 多边形坐标数据
     */
    fun setPolygonLists(poiLists: List<List<IFencePolygonExtra>>) {
        // Clearing first makes this a full replacement, so an empty argument leaves no polygons.
        polygonLists.clear()
        polygonLists.addAll(poiLists)
    }
}

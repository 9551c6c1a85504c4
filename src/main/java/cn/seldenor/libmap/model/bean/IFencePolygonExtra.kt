/*
 * Implementers supply a single coordinate for an electronic fence area.
 */
package cn.seldenor.libmap.model.bean

/**
 * describe： 电子围栏信息类额外需要获取的
 */
interface IFencePolygonExtra {
    fun getAreaPointLat(): Double
    fun getAreaPointLon(): Double
}

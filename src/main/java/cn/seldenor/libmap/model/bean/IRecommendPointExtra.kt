/*
 * Implementers expose a recommended point's name, optional address, coordinates and
 * local-selection icon.
 */
package cn.seldenor.libmap.model.bean

/**
 * describe： 手机地图数据实体类接口必须实现的额外参数
 */
interface IRecommendPointExtra {
    fun getPoiName(): String

    fun getPoiAddress(): String?

    fun getPointLat(): Double
    fun getPointLon(): Double

    fun isLocalSelectPoint(): Boolean

    fun getLocalSelectPointIconResId(): Int
}

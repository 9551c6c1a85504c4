package cn.seldenor.baselibrary.model.bean

/**
 * 经纬度坐标（纬度 lat，经度 lon）
 */
data class GPS(val lat: Double, val lon: Double)

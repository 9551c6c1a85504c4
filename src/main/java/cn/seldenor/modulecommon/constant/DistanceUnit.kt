/*
 * Three distance-unit constants with no conversion factors attached.
 */
package cn.seldenor.modulecommon.constant

/**
 * 距离单位，如公里，米，厘米
 */
enum class DistanceUnit {
    KM,
    M,
    CM
}

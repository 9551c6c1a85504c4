/*
 * Holds a total defaulting to 0 and a nullable mutable list of LatLngPoint values.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.libmap.model.bean.LatLngPoint

data class OrderCompleteTrackListBean(
    val total: Long = 0,
    val points: MutableList<LatLngPoint>? = null
)

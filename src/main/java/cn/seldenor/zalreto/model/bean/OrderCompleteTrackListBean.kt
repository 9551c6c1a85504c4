/*
 * Completed track list; the constructor defaults total to 0 and points to null.
 */
package cn.seldenor.zalreto.model.bean

import cn.seldenor.libmap.model.bean.LatLngPoint

data class OrderCompleteTrackListBean(
    val total: Long = 0,
    val points: MutableList<LatLngPoint>? = null
)

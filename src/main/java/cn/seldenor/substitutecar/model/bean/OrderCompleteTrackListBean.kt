package cn.seldenor.substitutecar.model.bean

import cn.seldenor.libmap.model.bean.LatLngPoint

/**
 * @desc   订单行驶轨迹列表
 */
data class OrderCompleteTrackListBean(
    val total: Long = 0,
    val points: List<LatLngPoint>? = null
)

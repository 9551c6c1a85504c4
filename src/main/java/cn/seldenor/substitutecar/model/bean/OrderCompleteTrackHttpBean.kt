package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * @desc   请求代驾订单行驶轨迹返回结果
 */
data class OrderCompleteTrackHttpBean(
    val data: OrderCompleteTrackListBean
) : BaseHttpResultBean()

/*
 * HTTP result whose data field holds an order's completed track.
 */
package cn.seldenor.zalreto.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderCompleteTrackHttpBean(val data: OrderCompleteTrackListBean) : BaseHttpResultBean()

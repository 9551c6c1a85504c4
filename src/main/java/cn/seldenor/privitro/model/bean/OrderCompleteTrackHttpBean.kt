/*
 * Extends BaseHttpResultBean with a non-null data field holding one OrderCompleteTrackListBean.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderCompleteTrackHttpBean(val data: OrderCompleteTrackListBean) : BaseHttpResultBean()

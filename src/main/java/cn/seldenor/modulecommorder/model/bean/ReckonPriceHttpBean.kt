package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 推算价格http
 * @property data List<ReckonPriceBean>
 */
data class ReckonPriceHttpBean(var data: MutableList<ReckonPriceBean>) : BaseHttpResultBean()

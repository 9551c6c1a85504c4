/*
 * HTTP response wrapper whose data payload is the price estimate.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class SubstituteReckonPriceHttpBean(
    var data: SubstituteReckonPriceBean
) : BaseHttpResultBean()

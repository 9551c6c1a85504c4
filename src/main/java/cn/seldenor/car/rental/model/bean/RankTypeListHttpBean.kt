/*
 * Base HTTP result whose nullable data holds a list wrapper of rank types, each carrying its own
 * selection flag.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class RankTypeListHttpBean(
    val data: BaseJsonListBean<RankTypeBean>?
) : BaseHttpResultBean()

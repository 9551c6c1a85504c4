/*
 * Wraps a possibly null list of CarRentalOrderBean items in the shared BaseHttpResultBean response
 * type.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class CarRentalOrderListBean (
    val data: BaseJsonListBean<CarRentalOrderBean>?
) : BaseHttpResultBean()

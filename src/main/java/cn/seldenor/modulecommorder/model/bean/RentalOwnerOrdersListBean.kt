/*
 * HTTP result type with a nullable BaseJsonListBean of OwnerOrdersList; null-check data before
 * use.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class RentalOwnerOrdersListBean(
    val data: BaseJsonListBean<OwnerOrdersList>?
) : BaseHttpResultBean()

/*
 * Wraps a nullable list container of InvoiceOrderListBean rows inside the shared HTTP result base
 * type.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class InvoiceOrderListHttpBean(
    val data: BaseJsonListBean<InvoiceOrderListBean>?
) : BaseHttpResultBean()

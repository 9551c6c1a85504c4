/*
 * Wraps a nullable list of OrderListBean entries in the shared HTTP result base type.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class OrderListHttpBean constructor(val data: BaseJsonListBean<OrderListBean>?) : BaseHttpResultBean()

/*
 * Wraps a nullable BaseJsonListBean of InvoiceHistoryListBean rows as a BaseHttpResultBean's data
 * payload.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class InvoiceHistoryListHttpBean(
        val data: BaseJsonListBean<InvoiceHistoryListBean>?
) : BaseHttpResultBean()

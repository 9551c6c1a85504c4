/*
 * Wraps one nullable InvoiceHistoryDetailBean as a BaseHttpResultBean's data payload.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class InvoiceHistoryDetailHttpBean(
        val data: InvoiceHistoryDetailBean?
) : BaseHttpResultBean()

/*
 * Invoice submission response: nullable data wraps a DataBean carrying one nullable invoiceId
 * string.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class SubmitNewInvoiceHttpBean(
        val data: DataBean?
) : BaseHttpResultBean() {
    data class DataBean(
            val invoiceId: String? = ""
    )
}

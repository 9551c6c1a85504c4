/*
 * Response model whose payload is a single non-null string in data.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class SubmitInvoiceHttpBean(val data: String) : BaseHttpResultBean()

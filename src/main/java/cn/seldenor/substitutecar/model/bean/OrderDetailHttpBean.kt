/*
 * Wraps one nullable order detail payload in the shared HTTP result type.
 */
package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Callers must handle a null data field.
 */
data class OrderDetailHttpBean(
    val data: OrderDetailBean?
) : BaseHttpResultBean()
